/*
 * Favourites page that gathers every row marked shoucang=1 into dataList for a one-line ListView:
 * first from SelectItem in cursor order, then from oprator sorted by typeid and paper_num. Each
 * row's question number goes into AppState.indexArray at the same position.
 * FavoriteItemClickListener uses that number, with the row's "type", to choose which page to open.
 * The clear button is handled by ClearFavoritesClickListener.
 */
package com.prirevex.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.prirevex.db.DatabaseHelper;
import com.prirevex.util.AppState;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏一级页面：列出两张试题表中收藏的试题
 */
public class ShouCangActivity extends Activity {

    /**
     * Each map holds "title" for display and "type" (select, word, excel or show) for routing; the
     * placeholder row has no "type".
     */
    ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    SimpleAdapter adapter;
    /**
     * Counts only real favourites, so it is 0 while dataList holds just the placeholder row.
     */
    int favoriteCount; // 收藏记录数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoucang);
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        DatabaseHelper db = new DatabaseHelper(this);
        db.open();
        Cursor cursor = db.rawQuery("select paper_num from SelectItem where shoucang=1", null);
        while (cursor.moveToNext()) {
            addItem("select", "选择题", cursor.getInt(0), numbers);
        }
        cursor.close();
        // typeid 1、2、3分别为字处理题、电子表格题、演示文稿题
        String[] types = {null, "word", "excel", "show"};
        String[] names = {null, "字处理题", "电子表格题", "演示文稿题"};
        cursor = db.rawQuery("select typeid, paper_num from oprator where shoucang=1 order by typeid, paper_num", null);
        while (cursor.moveToNext()) {
            addItem(types[cursor.getInt(0)], names[cursor.getInt(0)], cursor.getInt(1), numbers);
        }
        cursor.close();
        db.close();
        // Taken before the placeholder is added, so indexArray has one entry per real favourite.
        // For example, choice question 2 plus word question 2 give {2, 2}.
        favoriteCount = dataList.size();
        AppState.indexArray = new int[favoriteCount];
        for (int i = 0; i < favoriteCount; i++) {
            AppState.indexArray[i] = numbers.get(i);
        }
        // With no favourites, one placeholder row is shown; it has neither a type nor an
        // indexArray entry.
        if (favoriteCount == 0) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("title", "暂无收藏记录......!");
            dataList.add(item);
        }
        adapter = new SimpleAdapter(this, dataList, android.R.layout.simple_list_item_1,
                new String[]{"title"}, new int[]{android.R.id.text1});
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FavoriteItemClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearFavoritesClickListener(this));
    }

    private void addItem(String type, String name, int number, ArrayList<Integer> numbers) {
        HashMap<String, String> item = new HashMap<String, String>();
        item.put("title", name + "第" + number + "题");
        item.put("type", type);
        dataList.add(item);
        numbers.add(number);
    }
}
