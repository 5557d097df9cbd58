/*
 * Advances the word page by one question: may show the donate prompt, stores progress under
 * wordNum in the fc preferences, then clamps at lastNumber with a toast and redraws.
 */
package com.prirevex.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Word页面-下一题按钮点击监听器
 */
class WordNextClickListener implements View.OnClickListener {

    final WordActivity activity;

    WordNextClickListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Incrementing first means the donation test and stored progress both see the new number;
        // pressing next on question 2 shows the prompt.
        activity.currentNumber++;
        // 从第3题起，条件满足时弹出捐赠窗口
        if (!activity.donated && activity.currentNumber >= 3) {
            activity.showDonateDialog();// 显示捐助窗口
        }
        // 保存做题进度
        SharedPreferences sp = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);// 获取偏好设置的对象
        // Progress is saved clamped to lastNumber, so pressing next on question 31 stores 31.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wordNum", Math.min(activity.currentNumber, activity.lastNumber));// 保存做到第几题了
        // commit writes synchronously, so the progress is saved before the redraw.
        editor.commit(); // 提交保存信息
        if (activity.currentNumber > activity.lastNumber) {
            activity.currentNumber = activity.lastNumber;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_SHORT).show();
        }
        activity.titleView.setText("字处理题（第" + activity.currentNumber + "/31题)");// 设置标题
        activity.showQuestion();//显示试题题干
    }
}
