/*
 * End-to-end Robolectric tests of the favourites page. They create favourites both through the
 * question pages' own buttons and with direct SQL, check the list's titles, order and count, and
 * then tap rows to check which page each opens. The second test relies on starting with no
 * favourites at all.
 */
package com.prirevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.prirevex.db.DatabaseHelper;
import com.prirevex.util.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的收藏 with the pages that its rows open. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Runs raw statements through the app's helper to set up favourites that would otherwise need
     * many page visits.
     */
    private static void execSQL(String... statements) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        for (String sql : statements) {
            db.execSQL(sql);
        }
        db.close();
    }

    private static Intent tap(ShouCangActivity activity, int position) {
        ((ListView) activity.findViewById(R.id.list)).performItemClick(null, position, position);
        // Null when the click started nothing, as happens for the placeholder row.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T openTapped(ShouCangActivity activity, int position, Class<T> page) {
        Intent intent = tap(activity, position);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFavouritesAndOpensEachQuestion() {
        Activity word = AppTest.openFromMenu(R.id.word, WordActivity.class);
        // Next moves a fresh word page from 1 to 2, so the favourite click marks word question 2
        // and leaves saved progress at 2.
        word.findViewById(R.id.next).performClick();
        word.findViewById(R.id.favorite).performClick();
        // A fresh presentation page opens at question 1, so this marks presentation question 1.
        AppTest.openFromMenu(R.id.show, ShowActivity.class).findViewById(R.id.favorite).performClick();
        execSQL("update SelectItem set shoucang=1 where paper_num=2",
                "update oprator set shoucang=1 where paper_num=1 and typeid=2");

        ShouCangActivity favourites = AppTest.openFromMenu(R.id.shoucang, ShouCangActivity.class);
        // Four rows in this order: choice 2 from SelectItem first, then oprator rows sorted by
        // typeid (word 2, spreadsheet 1, presentation 1). Positions 0 to 3 are tapped below in
        // that order.
        assertEquals(4, favourites.favoriteCount);
        assertEquals("选择题第2题", favourites.dataList.get(0).get("title"));
        assertEquals("演示文稿题第1题", favourites.dataList.get(3).get("title"));

        Activity select = openTapped(favourites, 0, SelectActivity.class);
        // Tapping a choice row copies its indexArray entry into AppState.selectIndex before
        // SelectActivity starts.
        assertEquals(2, AppState.selectIndex);
        assertTrue(text(select, R.id.question).contains("选择题第2题"));
        assertTrue(text(select, R.id.question).contains("答案：B"));

        // The word page's saved progress is 2, but from favourites it asks nothing.
        Activity wordAgain = openTapped(favourites, 1, WordActivity.class);
        assertEquals("字处理题（第2/31题)", text(wordAgain, R.id.title));
        assertFalse(QuestionPageTest.dialogShowing());

        Activity excel = openTapped(favourites, 2, ExcelActivity.class);
        Spanned question = (Spanned) ((TextView) excel.findViewById(R.id.question)).getText();
        assertTrue(question.toString().contains("电子表格题第1题"));
        // The first image span of the rendered spreadsheet question must end up 320 pixels wide
        // after ExcelImageGetter has sized it.
        assertEquals(320, question.getSpans(0, question.length(), ImageSpan.class)[0]
                .getDrawable().getBounds().width());

        Activity show = openTapped(favourites, 3, ShowActivity.class);
        // The title carries operationIndex 1 from the tapped presentation row instead of saved
        // progress.
        assertEquals("演示文稿题（第1/31题)", text(show, R.id.title));
    }

    @Test
    public void clearLeavesPlaceholderThatOnlyToasts() {
        ShouCangActivity favourites = AppTest.openFromMenu(R.id.shoucang, ShouCangActivity.class);
        assertEquals(0, favourites.favoriteCount);
        // With no favourites, tapping the placeholder starts no activity and shows a toast
        // instead.
        assertNull(tap(favourites, 0));
        assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast());

        // Marks every choice question and the oprator rows with paper_num 1 or 2; the expected 8
        // depends on how many such rows questions.sql creates.
        execSQL("update SelectItem set shoucang=1", "update oprator set shoucang=1 where paper_num<3");
        favourites = AppTest.openFromMenu(R.id.shoucang, ShouCangActivity.class);
        assertEquals(8, favourites.favoriteCount);
        // Clearing must unmark both tables in the database and also rebuild the open list in
        // place.
        favourites.findViewById(R.id.clear).performClick();
        assertEquals(0, AppTest.queryInt("select count(*) from SelectItem where shoucang=1"));
        assertEquals(0, AppTest.queryInt("select count(*) from oprator where shoucang=1"));
        ListView list = favourites.findViewById(R.id.list);
        // The adapter now holds only the single placeholder row, which still leads only to the
        // toast.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("暂无收藏记录......!", favourites.dataList.get(0).get("title"));
        assertNull(tap(favourites, 0));
        assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast());
    }
}
