/*
 * Dialog button that only dismisses its dialog, leaving the presentation page's current question
 * and state unchanged.
 */
package com.prirevex.main;

import android.content.DialogInterface;

/**
 * 上机练习页面-取消跳转界面弹窗点击监听器
 */
class ShowCancelDialogListener implements DialogInterface.OnClickListener {


    final ShowActivity activity;

    ShowCancelDialogListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();// 关闭对话框
    }
}
