/*
 * WebChromeClient attached to the outline page's WebView so JavaScript dialogs such as alerts are
 * handled.
 */
package com.prirevex.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 大纲页面-WebChrome客户端，用于webView增强解析JS
 */
class DaGangChromeClient extends WebChromeClient {

    final DaGangActivity activity;

    DaGangChromeClient(DaGangActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning the superclass result leaves the alert to the default WebChromeClient
        // handling, unchanged.
        return super.onJsAlert(view, url, message, result);
    }
}
