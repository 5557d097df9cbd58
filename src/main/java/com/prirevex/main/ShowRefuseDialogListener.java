/*
 * Negative-button handler for ShowActivity's donation dialog. It uses the activity only as the
 * Context for its short toast.
 */
package com.prirevex.main;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 上机练习页面-弹窗拒绝按钮点击监听器
 */
class ShowRefuseDialogListener implements DialogInterface.OnClickListener {
    final ShowActivity activity;

    ShowRefuseDialogListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only shows a toast; it neither dismisses the dialog nor changes any state.
        Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT).show();
    }
}
