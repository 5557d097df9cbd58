/*
 * Outline page that loads the dagang.html asset into a WebView with JavaScript enabled, while a
 * modal progress dialog is showing. The dialog is kept in loadingDialog so DaGangWebViewClient can
 * dismiss it. OtherPagesTest shows that the dialog is dismissed when the page finishes and that
 * links load in the same WebView.
 */
package com.prirevex.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 大纲页面：在WebView中显示assets中的考试大纲
 */
public class DaGangActivity extends Activity {

    ProgressDialog loadingDialog; // “载入”对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dagang);
        findViewById(R.id.back).setOnClickListener(new DaGangBackClickListener(this));
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DaGangWebViewClient(this));
        webView.setWebChromeClient(new DaGangChromeClient(this));
        // Shown before loadUrl so the dialog already exists when the client's page-finished
        // callback dismisses it.
        loadingDialog = ProgressDialog.show(this, null, "载入中，请稍候...");
        webView.loadUrl("file:///android_asset/dagang.html");
    }
}
