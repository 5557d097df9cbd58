/*
 * Multiple-choice page that finds the SelectItem row whose paper_num is AppState.selectIndex and
 * shows its question, a blank line, then the answer. The index must be set before this activity
 * starts, as the favourites list does. With no matching row, only the title changes.
 */
package com.prirevex.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.prirevex.db.DatabaseHelper;
import com.prirevex.util.AppState;

/**
 * 选择题页面：显示收藏的选择题及其答案
 */
public class SelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer);
        ((TextView) findViewById(R.id.title)).setText("选择题（第" + AppState.selectIndex + "题)");
        DatabaseHelper db = new DatabaseHelper(this);
        db.open();
        Cursor cursor = db.rawQuery("select question, answer from SelectItem where paper_num=?",
                new String[]{String.valueOf(AppState.selectIndex)});
        if (cursor.moveToFirst()) {
            ((TextView) findViewById(R.id.question)).setText(cursor.getString(0) + "\n\n答案：" + cursor.getString(1));
        }
        cursor.close();
        db.close();
    }
}
