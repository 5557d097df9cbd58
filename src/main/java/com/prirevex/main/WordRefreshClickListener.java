/*
 * Refresh button that has WordActivity reload the current question through refreshQuestion without
 * changing currentNumber.
 */
package com.prirevex.main;

import android.view.View;

/**
 * Word页面刷新按钮监听器
 */
class WordRefreshClickListener implements View.OnClickListener {

    final WordActivity activity;

    WordRefreshClickListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshQuestion();// 刷新此题
    }
}
