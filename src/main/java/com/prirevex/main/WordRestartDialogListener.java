/*
 * Confirm handler of the restart dialog: moves the word page to activity.restartNumber, refreshes
 * the title and question, then closes the dialog.
 */
package com.prirevex.main;

import android.content.DialogInterface;

/**
 * Word页面-确认重新开始栏目弹窗点击监听器
 */
class WordRestartDialogListener implements DialogInterface.OnClickListener {


    final WordActivity activity;

    WordRestartDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //重新开始该栏目
        activity.currentNumber = activity.restartNumber;
        activity.titleView.setText("字处理题（第" + activity.currentNumber + "/31题)");// 设置标题
        activity.showQuestion();//显示试题题干
        dialog.dismiss();
    }
}
