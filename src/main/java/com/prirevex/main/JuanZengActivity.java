/*
 * Donation thank-you page built in code without a layout resource: a single centered TextView with
 * a fixed message becomes the whole content view.
 */
package com.prirevex.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 捐助页面：感谢支持
 */
public class JuanZengActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("感谢您的支持！");
        setContentView(textView);
    }
}
