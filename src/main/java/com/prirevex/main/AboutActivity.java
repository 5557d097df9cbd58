/*
 * Shows the about layout and wires five buttons to separate listeners, each opening a fixed QQ
 * app-store web page with ACTION_VIEW. Per OtherPagesTest, store, store_alt, store_access,
 * store_net and store_vb lead to com.prirevex.main, com.fc.main, com.fcc2access.main,
 * com.fc3net.main and com.fcc2vb.main.
 */
package com.prirevex.main;

import android.app.Activity;
import android.os.Bundle;

/**
 * 关于页面：应用商店下载页面的按钮
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        findViewById(R.id.store).setOnClickListener(new AboutQqStoreListener(this));
        findViewById(R.id.store_alt).setOnClickListener(new AboutQqStoreFcListener(this));
        findViewById(R.id.store_access).setOnClickListener(new AboutQqStoreAccessListener(this));
        findViewById(R.id.store_net).setOnClickListener(new AboutQqStoreNetListener(this));
        findViewById(R.id.store_vb).setOnClickListener(new AboutQqStoreVbListener(this));
    }
}
