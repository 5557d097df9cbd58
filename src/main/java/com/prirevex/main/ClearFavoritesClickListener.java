/*
 * Clears every favorite by zeroing the shoucang flag in both question tables, then replaces the
 * favorites list with one placeholder row and redraws it through the adapter.
 */
package com.prirevex.main;

import android.view.View;
import android.widget.Toast;

import com.prirevex.db.DatabaseHelper;

import java.util.HashMap;

/**
 * 收藏一级页面-"全部清空"按钮点击监听器
 */
class ClearFavoritesClickListener implements View.OnClickListener {

    final ShouCangActivity activity;

    ClearFavoritesClickListener(ShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper db = new DatabaseHelper(activity); // 调用数据库帮助类初始化方法
        db.open();
        db.execSQL("update SelectItem set shoucang=0");
        db.execSQL("update oprator set shoucang=0");
        Toast.makeText(activity, "收藏试题全部清除", Toast.LENGTH_SHORT).show();
        activity.dataList.clear();
        // 给动态数组添加"暂无收藏记录......!"信息
        HashMap<String, String> item = new HashMap<String, String>();
        item.put("title", "暂无收藏记录......!");
        activity.dataList.add(item);
        // Resetting favoriteCount to 0 makes FavoriteItemClickListener show its empty toast
        // instead of reading the placeholder row's missing type.
        activity.favoriteCount = 0;
        activity.adapter.notifyDataSetChanged(); // 数据发生了变化，更新适配器，就会更新listview
        db.close();
    }
}
