/*
 * Steps the presentation page back one question, clamping at 1 with a toast, then updates the
 * title and redraws; no progress is saved here.
 */
package com.prirevex.main;

import android.view.View;
import android.widget.Toast;

/**
 * 上机练习页面-上一题按钮点击监听器
 */
class ShowPreviousClickListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowPreviousClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentNumber--;// 当前试题序号减一
        // 从第3题起，条件满足时弹出捐赠窗口
        if (!activity.donated && activity.currentNumber >= 3) {
            activity.showDonateDialog();// 显示捐助窗口
        }
        if (activity.currentNumber < 1) {
            activity.currentNumber = 1;
            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_SHORT).show();
        }
        activity.titleView.setText("演示文稿题（第" + activity.currentNumber + "/31题)");// 设置标题
        activity.showQuestion();// 显示试题题干
    }
}
