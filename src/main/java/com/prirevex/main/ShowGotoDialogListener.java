/*
 * Confirm handler of the jump-to-question dialog on the presentation page: reads the typed number
 * from the dialog's own view, may show the donate prompt, and moves ShowActivity to that question.
 */
package com.prirevex.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

/**
 * 上机练习页面-跳转按钮点击监听器
 */
class ShowGotoDialogListener implements DialogInterface.OnClickListener {

    final ShowActivity activity;
    private final View view;

    ShowGotoDialogListener(ShowActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();// 关闭对话框
        activity.numberEdit = view.findViewById(R.id.etnumber);// 获取输入试题编号的输入框
        String input = activity.numberEdit.getText().toString().trim();
        try {
            // Empty or non-numeric input throws NumberFormatException, which is caught below, so
            // nothing changes.
            int number = Integer.parseInt(input);// 字符串转化为数字
            // 从第3题起，条件满足时弹出捐赠窗口
            if (!activity.donated && number >= 3) {
                activity.showDonateDialog();// 显示捐助窗口
            }
            // Entries above maxNumber and entries of 0 or less are ignored; with lastNumber 31 and
            // a larger maxNumber, 40 becomes 31.
            if (number <= activity.maxNumber) {
                if (number > activity.lastNumber) {// 比总题数大
                    number = activity.lastNumber;// 当前做题编号设置为末编号
                    activity.currentNumber = number;
                    activity.titleView.setText("演示文稿题（第" + activity.currentNumber + "/31题)");// 设置标题
                    Toast.makeText(activity.context, "提示：最后一题", Toast.LENGTH_SHORT).show();
                    activity.showQuestion();
                }
                // After clamping, number equals lastNumber, so this branch also runs and shows the
                // question again with the chosen-number toast.
                if (number >= 1 && number <= activity.lastNumber) {
                    activity.currentNumber = number;
                    activity.titleView.setText("演示文稿题（第" + activity.currentNumber + "/31题)");// 设置标题
                    Toast.makeText(activity.context, "提示：您选择的是第" + number + "题试题！", Toast.LENGTH_SHORT).show();
                    activity.showQuestion();
                }
            }
        } catch (Exception e) {// 输入无效时忽略
        }
    }
}
