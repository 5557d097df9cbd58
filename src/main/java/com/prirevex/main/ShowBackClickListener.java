/*
 * Back arrow of the presentation practice page; finishing ShowActivity closes it and returns to
 * the previous screen.
 */
package com.prirevex.main;

import android.view.View;

/**
 * 上机练习页面-左上角返回按钮监听器
 */
class ShowBackClickListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowBackClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
