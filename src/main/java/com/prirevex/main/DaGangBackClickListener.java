/*
 * Back button of the outline page; finishing DaGangActivity closes it and returns to the previous
 * screen.
 */
package com.prirevex.main;

import android.view.View;

/**
 * 大纲页面-后退按钮监听器
 */
class DaGangBackClickListener implements View.OnClickListener {


    final DaGangActivity activity;

    DaGangBackClickListener(DaGangActivity daGangActivity) {
        this.activity = daGangActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
