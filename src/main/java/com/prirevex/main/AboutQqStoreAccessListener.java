/*
 * Click handler for the about page's store_access button. It keeps the AboutActivity because
 * starting the view intent needs that activity.
 */
package com.prirevex.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * QQ应用宝下载页面按钮点击监听器
 */
class AboutQqStoreAccessListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutQqStoreAccessListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the store page for package com.fcc2access.main through ACTION_VIEW; any failure,
        // such as no handler, is ignored.
        try {
            // The package goes in the apkName query parameter, and OtherPagesTest compares this
            // whole string exactly.
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fcc2access.main");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
        }

    }
}
