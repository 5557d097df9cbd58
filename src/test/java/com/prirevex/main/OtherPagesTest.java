/*
 * Robolectric tests for the outline and about pages, both opened through AppTest's menu helper.
 * They check the WebView setup and its client's behaviour. They also check that each store button
 * sends an ACTION_VIEW intent for its own package and swallows the failure when no activity can
 * handle it.
 */
package com.prirevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The outline and about pages, opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class OtherPagesTest {

    @Test
    public void outlineLoadsItsAssetPage() throws Exception {
        DaGangActivity page = AppTest.openFromMenu(R.id.dagang, DaGangActivity.class);
        WebView webView = page.findViewById(R.id.webview);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/dagang.html", shadowOf(webView).getLastLoadedUrl());
        // Reads the asset directly, so the test proves the loaded file is the real outline and not
        // just a matching URL.
        try (InputStream in = page.getAssets().open("dagang.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("考试大纲"));
        }
        assertTrue(page.loadingDialog.isShowing());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Calling the client by hand stands in for the page finishing, and that callback must
        // dismiss the loading dialog.
        client.onPageFinished(webView, "file:///android_asset/dagang.html");
        assertFalse(page.loadingDialog.isShowing());
        // Returning true while loading the link into the same WebView keeps navigation inside the
        // page instead of handing it to a browser.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/link.html"));
        assertEquals("file:///android_asset/link.html", shadowOf(webView).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        // The back button only finishes this activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutButtonsOpenTheirStorePages() {
        AboutActivity page = AppTest.openFromMenu(R.id.about, AboutActivity.class);
        int[] buttons = {R.id.store, R.id.store_alt, R.id.store_access, R.id.store_net, R.id.store_vb};
        String[] packages = {"com.prirevex.main", "com.fc.main", "com.fcc2access.main", "com.fc3net.main",
                "com.fcc2vb.main"};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            // Each click is read back at once, so the i-th started intent belongs to the i-th
            // button and package.
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://sj.qq.com/myapp/detail.htm?apkName=" + packages[i], intent.getDataString());
        }
        // With no activity to handle ACTION_VIEW, startActivity throws and the click ignores it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int button : buttons) {
            page.findViewById(button).performClick();
        }
        // Had any click let the exception escape, performClick would have thrown. After the loop,
        // no further activity has been started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
