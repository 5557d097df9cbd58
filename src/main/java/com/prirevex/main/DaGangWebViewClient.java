/*
 * Keeps link navigation inside the outline page's WebView and dismisses the activity's loading
 * dialog when a page finishes.
 */
package com.prirevex.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 大纲页面-WebView客户端，用于关闭加载中提示和获取WebView重写事件
 */
class DaGangWebViewClient extends WebViewClient {

    final DaGangActivity activity;

    DaGangWebViewClient(DaGangActivity daGangActivity) {
        this.activity = daGangActivity;
    }

    // 完成。隐藏“载入”对话框。
    @Override
    public void onPageFinished(WebView view, String url) {
        // The null check lets a page finish even when no loading dialog was created.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    // 在当前WebView中加载链接，而避免启用外部浏览器
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true stops WebView from handing the link to another
        // app.
        view.loadUrl(url);
        return true;
    }
}
