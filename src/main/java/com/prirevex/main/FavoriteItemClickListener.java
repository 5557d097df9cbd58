/*
 * Handles taps in the favorites list: when favorites exist, the row's type picks which practice
 * screen opens, and the tapped position is mapped through AppState.indexArray to the stored
 * question index that screen reads. Select rows write AppState.selectIndex, the word, excel and
 * show rows write AppState.operationIndex, and each opened screen gets the extra item=ShouCanag.
 * With no favorites only a toast appears.
 */
package com.prirevex.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.prirevex.util.AppState;

import java.util.HashMap;

/**
 * 收藏一级页面-"按索引选择收藏试题"列表点击监听器
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final ShouCangActivity activity;

    FavoriteItemClickListener(ShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent;
        // Rows read while favoriteCount is above 0 must carry a "type" key, since type is
        // dereferenced below without a null check.
        HashMap<String, String> item = activity.dataList.get(position);
        String type = item.get("type");
        if (activity.favoriteCount > 0) {// 说明有收藏记录 否则提示没有收藏记录
            // A type other than the four handled below opens nothing and shows no toast.
            if (type.equals("select")) {
                // indexArray is read by list position, so it must line up row for row with
                // dataList; a position past its length throws.
                AppState.selectIndex = AppState.indexArray[position];
                intent = new Intent(activity, SelectActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if (type.equals("word")) {
                AppState.operationIndex = AppState.indexArray[position];
                intent = new Intent(activity, WordActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if (type.equals("excel")) {
                AppState.operationIndex = AppState.indexArray[position];
                intent = new Intent(activity, ExcelActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if (type.equals("show")) {
                AppState.operationIndex = AppState.indexArray[position];
                intent = new Intent(activity, ShowActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity, "暂无收藏记录", Toast.LENGTH_SHORT).show();
        }
    }
}
