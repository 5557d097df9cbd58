/*
 * Negative button for a WordActivity dialog: it closes the dialog and leaves currentNumber and the
 * shown question as they were.
 */
package com.prirevex.main;

import android.content.DialogInterface;

/**
 * Word页面取消重新开始栏目弹窗点击监听器
 */
class WordDismissDialogListener implements DialogInterface.OnClickListener {

    final WordActivity activity;

    WordDismissDialogListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
