/*
 * Dialog button that only dismisses its dialog; the word page keeps its current question and
 * state.
 */
package com.prirevex.main;

import android.content.DialogInterface;

/**
 * Word页面取消跳转界面弹窗点击监听器
 */
class WordCancelDialogListener implements DialogInterface.OnClickListener {

    final WordActivity activity;

    WordCancelDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();// 关闭对话框
    }
}
