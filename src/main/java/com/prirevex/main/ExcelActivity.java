/*
 * Spreadsheet question page that reads the oprator row with typeid 2 and paper_num equal to
 * AppState.operationIndex, which must be set before this activity starts. It renders that row's
 * HTML content with images supplied by ExcelImageGetter and uses a new DatabaseHelper that it
 * closes again.
 */
package com.prirevex.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.prirevex.db.DatabaseHelper;
import com.prirevex.util.AppState;

/**
 * 电子表格题页面：显示收藏的操作题（oprator表中typeid为2的试题）
 */
public class ExcelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer);
        ((TextView) findViewById(R.id.title)).setText("电子表格题（第" + AppState.operationIndex + "题)");
        DatabaseHelper db = new DatabaseHelper(this);
        db.open();
        Cursor cursor = db.rawQuery("select content from oprator where paper_num=? and typeid=2",
                new String[]{String.valueOf(AppState.operationIndex)});
        // If no row matches, the question view keeps its layout text and only the title shows the
        // number.
        if (cursor.moveToFirst()) {
            ((TextView) findViewById(R.id.question)).setText(
                    Html.fromHtml(cursor.getString(0), new ExcelImageGetter(this), null));
        }
        cursor.close();
        db.close();
    }

    /**
     * 图片放大倍数：屏幕宽度除以图片宽度
     */
    int getScale(int width, int height) {
        // Integer division truncates. A 720-pixel-wide screen and a 320-wide image give 2. An
        // image wider than the screen gives 0, and a width of 0 throws ArithmeticException.
        return getResources().getDisplayMetrics().widthPixels / width;
    }
}
