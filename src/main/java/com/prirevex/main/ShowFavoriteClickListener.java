/*
 * Marks the current presentation question as a favorite by setting shoucang=1 on its oprator row,
 * then confirms with a toast.
 */
package com.prirevex.main;

import android.view.View;
import android.widget.Toast;

import com.prirevex.db.DatabaseHelper;

/**
 * 上机练习页面-收藏按钮监听器
 */
class ShowFavoriteClickListener implements View.OnClickListener {

    final ShowActivity activity;

    ShowFavoriteClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper db = new DatabaseHelper(activity); // 调用数据库帮助类初始化方法
        db.open();
        // 添加收藏记录
        String sql = "update oprator set shoucang=1 where paper_num =? and typeid=3";
        String[] bindArgs = {String.valueOf(activity.currentNumber)};
        db.execSQLWithArgs(sql, bindArgs);
        db.close();
        // 提示
        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
    }
}
