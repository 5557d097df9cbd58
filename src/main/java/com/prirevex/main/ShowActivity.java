/*
 * Presentation-question practice page that shows the oprator row with typeid 3 whose paper_num is
 * currentNumber. Listeners that hold this activity read and change its fields for stepping,
 * jumping, refreshing and marking favourites. The starting number comes from
 * AppState.operationIndex when the page is opened from favourites; otherwise it comes from
 * "showNum" in the "fc" preferences, with a restart-or-continue dialog once progress is past 1.
 * showQuestion opens and closes its own DatabaseHelper on every call, so it can follow any change
 * to currentNumber.
 */
package com.prirevex.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevex.db.DatabaseHelper;
import com.prirevex.util.AppState;

/**
 * 上机练习页面：演示文稿题（oprator表中typeid为3的试题）
 */
public class ShowActivity extends Activity {

    /**
     * Set in onCreate, then changed by the navigation listeners before they reload the question.
     */
    int currentNumber; // 当前试题编号
    /**
     * Not read in this class. The title's "/31" is a literal that does not follow a change to this
     * field.
     */
    int lastNumber = 31; // 末题编号
    int maxNumber = 119; // 可输入的最大编号
    int restartNumber = 1; // 重新开始的编号
    /**
     * Loaded from the "donated" preference, which defaults to false.
     */
    boolean donated; // 是否已捐助
    TextView titleView;
    EditText numberEdit;
    Context context;
    TextView questionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question);
        context = this;
        SharedPreferences sp = getSharedPreferences("fc", Context.MODE_PRIVATE);
        donated = sp.getBoolean("donated", false);
        titleView = findViewById(R.id.title);
        questionView = findViewById(R.id.question);
        findViewById(R.id.back).setOnClickListener(new ShowBackClickListener(this));
        findViewById(R.id.previous).setOnClickListener(new ShowPreviousClickListener(this));
        findViewById(R.id.next).setOnClickListener(new ShowNextClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new ShowRefreshClickListener(this));
        findViewById(R.id.favorite).setOnClickListener(new ShowFavoriteClickListener(this));
        findViewById(R.id.go).setOnClickListener(v -> showGotoDialog());
        // Only the exact extra "ShouCanag" counts as coming from favourites. In that case no saved
        // progress is read and no restart dialog appears.
        if ("ShouCanag".equals(getIntent().getStringExtra("item"))) {// 从收藏页面打开
            currentNumber = AppState.operationIndex;
        } else {
            // 继续上次的进度
            currentNumber = sp.getInt("showNum", 1);
            if (currentNumber > 1) {
                // The dialog does not block, so the title and question below are already shown for
                // the saved number before either button acts.
                new AlertDialog.Builder(this).setTitle("提示").setMessage("是否重新开始该栏目？")
                        .setPositiveButton("重新开始", new ShowRestartDialogListener(this))
                        .setNegativeButton("继续", new ShowDismissDialogListener(this)).show();
            }
        }
        // This is the only place this class sets the title; a change to currentNumber elsewhere
        // must update it separately.
        titleView.setText("演示文稿题（第" + currentNumber + "/31题)");// 设置标题
        showQuestion();
    }

    /**
     * 显示当前试题题干及其图片
     */
    void showQuestion() {
        DatabaseHelper db = new DatabaseHelper(this);
        db.open();
        Cursor cursor = db.rawQuery("select content from oprator where paper_num=? and typeid=3",
                new String[]{String.valueOf(currentNumber)});
        // A number with no matching row leaves the previous question text in place.
        if (cursor.moveToFirst()) {
            questionView.setText(Html.fromHtml(cursor.getString(0), new ShowImageGetter(this), null));
        }
        cursor.close();
        db.close();
    }

    /**
     * Reloads the current question from the database without changing currentNumber.
     */
    void refreshQuestion() {
        showQuestion();
    }

    void showDonateDialog() {
        new AlertDialog.Builder(this).setTitle("捐助").setMessage("觉得好用的话，捐助一下小君吧！")
                .setPositiveButton("捐助", new ShowDonateDialogListener(this))
                .setNegativeButton("拒绝", new ShowRefuseDialogListener(this)).show();
    }

    void showGotoDialog() {
        // Inflated with no parent and handed to ShowGotoDialogListener, so that listener can reach
        // the dialog's own views.
        View view = getLayoutInflater().inflate(R.layout.goto_dialog, null);
        new AlertDialog.Builder(this).setTitle("跳转到第几题").setView(view)
                .setPositiveButton("确定", new ShowGotoDialogListener(this, view))
                .setNegativeButton("取消", new ShowCancelDialogListener(this)).show();
    }

    /**
     * 图片放大倍数：屏幕宽度除以图片宽度
     */
    int getScale(int width, int height) {
        // The result is truncated by integer division: on a 1080-wide screen, a 500-wide image
        // gives 2. A width of 0 throws ArithmeticException.
        return getResources().getDisplayMetrics().widthPixels / width;
    }
}
