/*
 * Refresh button that asks ShowActivity to reload the current question through refreshQuestion
 * without changing currentNumber.
 */
package com.prirevex.main;

import android.view.View;

/**
 * 上机练习页面-刷新按钮监听器
 */
class ShowRefreshClickListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowRefreshClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshQuestion();// 刷新此题
    }
}
