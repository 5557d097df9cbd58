/*
 * Negative button for a ShowActivity dialog: it dismisses the dialog and changes nothing, so
 * currentNumber stays where it was.
 */
package com.prirevex.main;

import android.content.DialogInterface;

/**
 * 上机练习页面-取消重新开始栏目弹窗点击监听器
 */
class ShowDismissDialogListener implements DialogInterface.OnClickListener {
    final ShowActivity activity;

    ShowDismissDialogListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
