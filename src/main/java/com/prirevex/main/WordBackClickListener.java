/*
 * Back arrow of the word processing page; finishing WordActivity closes it and returns to the
 * previous screen.
 */
package com.prirevex.main;

import android.view.View;

/**
 * Word页面-左上角返回按钮监听器
 */
class WordBackClickListener implements View.OnClickListener {


    final WordActivity activity;

    WordBackClickListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
