/*
 * Dialog button that opens JuanZengActivity from the word page with an explicit intent;
 * WordActivity is not finished, so back returns to it.
 */
package com.prirevex.main;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Word页面-捐助页面弹窗点击监听器
 */
class WordDonateDialogListener implements DialogInterface.OnClickListener {


    final WordActivity activity;

    WordDonateDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, JuanZengActivity.class);
        activity.startActivity(intent);
    }
}
