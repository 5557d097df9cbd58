/*
 * Robolectric tests that run the same scenarios against two question pages, one run per parameter
 * row, each row giving the activity class, the menu button that opens it, the name shown in its
 * title and question text, the preferences key holding saved progress, and the typeid of its rows
 * in the oprator table. Each test opens the page from the menu, drives it through view clicks and
 * dialog buttons, then checks the title, the question text, toasts, dialogs, preferences or
 * database rows. Tests that depend on saved progress or the donated flag write them to the "fc"
 * preferences before opening the page.
 */
package com.prirevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

/** The word and presentation pages, each opened from the main menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuestionPageTest {

    /**
     * The name pattern "{2}" labels each run with the page name, the third column of its row.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{2}")
    public static Collection<Object[]> pages() {
        // Each row must follow the constructor's parameter order: activity class, menu button id,
        // name, progress key, typeid.
        return Arrays.asList(new Object[][]{
                {WordActivity.class, R.id.word, "字处理题", "wordNum", 1},
                {ShowActivity.class, R.id.show, "演示文稿题", "showNum", 3}});
    }

    private final Class<? extends Activity> page;
    private final int menuButton;
    private final String name;
    private final String progressKey;
    /**
     * Used only to pick out this page's row when checking the favourite flag.
     */
    private final int typeid;

    public QuestionPageTest(Class<? extends Activity> page, int menuButton, String name, String progressKey,
                            int typeid) {
        this.page = page;
        this.menuButton = menuButton;
        this.name = name;
        this.progressKey = progressKey;
        this.typeid = typeid;
    }

    /**
     * Every call builds a new activity through the menu, so a test that calls it twice works with
     * a second, separate page.
     */
    private Activity open() {
        return AppTest.openFromMenu(menuButton, page);
    }

    /**
     * The pages read saved progress from this file, as resumesOrRestartsSavedProgress shows, so
     * values written here must be committed before open is called.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fc", 0);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Idling the main looper runs work posted by the button's handler, such as a toast or a
     * started activity, before the caller asserts.
     */
    private static void clickDialog(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    private static CharSequence question(Activity activity) {
        return ((TextView) activity.findViewById(R.id.question)).getText();
    }

    /**
     * A dialog that has been dismissed is still the latest one, so isShowing is what tells an open
     * dialog from a closed one.
     */
    static boolean dialogShowing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * The go button must show a dialog holding R.id.etnumber; the text is typed there and then
     * confirmed with the positive button.
     */
    private static void gotoNumber(Activity activity, String number) {
        click(activity, R.id.go);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etnumber)).setText(number);
        clickDialog(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * For example, number 5 gives name + "（第5/31题)", which must match the page title exactly,
     * including its full-width opening bracket.
     */
    private String shown(int number) {
        return name + "（第" + number + "/31题)";
    }

    @Test
    public void movesThroughQuestions() {
        Activity activity = open();
        assertEquals(shown(1), title(activity));
        assertFalse(dialogShowing());
        // The cast holds because the question text carries an ImageSpan for its picture.
        Spanned text = (Spanned) question(activity);
        assertTrue(text.toString().contains(name + "第1题"));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The 80 px wide asset image is scaled by 320 / 80 to the 320 px wide screen.
        assertEquals(320, images[0].getDrawable().getBounds().width());
        click(activity, R.id.next);
        assertEquals(shown(2), title(activity));
        assertTrue(question(activity).toString().contains(name + "第2题"));
        click(activity, R.id.previous);
        assertEquals(shown(1), title(activity));
        ((TextView) activity.findViewById(R.id.question)).setText("");
        click(activity, R.id.refresh);
        assertTrue(question(activity).toString().contains(name + "第1题"));
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gotoJumpsToTypedNumber() {
        Activity activity = open();
        gotoNumber(activity, "5");
        assertEquals(shown(5), title(activity));
        assertTrue(question(activity).toString().contains(name + "第5题"));
        assertEquals("提示：您选择的是第5题试题！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumesOrRestartsSavedProgress() {
        // A saved value of 7 opens the page on question 7 with a dialog; the negative button keeps
        // 7, while the positive one restarts at 1.
        prefs().edit().putInt(progressKey, 7).commit();
        Activity activity = open();
        assertEquals(shown(7), title(activity));
        assertTrue(dialogShowing());
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialogShowing());
        assertEquals(shown(7), title(activity));

        // The saved 7 is still in place, so the second page shows the dialog again.
        activity = open();
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(shown(1), title(activity));
        assertTrue(question(activity).toString().contains(name + "第1题"));
    }

    @Test
    public void favouritesCurrentQuestion() {
        Activity activity = open();
        click(activity, R.id.next);
        click(activity, R.id.favorite);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // One next moves to question 2, so its row is the one marked; the count shows no other row
        // was marked.
        assertEquals(1, AppTest.queryInt("select shoucang from oprator where paper_num=2 and typeid=?", "" + typeid));
        assertEquals(1, AppTest.queryInt("select count(*) from oprator where shoucang=1"));
    }

    @Test
    public void donationPromptFromQuestionThree() {
        Activity activity = open();
        click(activity, R.id.next);
        // Going from question 1 to 2 shows no prompt; going from 2 to 3 does.
        assertFalse(dialogShowing());
        click(activity, R.id.next);
        assertTrue(dialogShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        clickDialog(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("您太残忍了，小君已经哭倒在厕所里", ShadowToast.getTextOfLatestToast());
        // The same dialog serves both clicks: the negative button only shows a toast, and the
        // positive button then starts JuanZengActivity.
        clickDialog(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JuanZengActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the captured intent so its first content child can be read.
        Activity thanks = Robolectric.buildActivity(JuanZengActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) thanks.findViewById(android.R.id.content);
        assertEquals("感谢您的支持！", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void gotoIgnoresBadInputAndClampsToLast() {
        Activity activity = open();
        // Empty, non-numeric, 120 and 0 all leave the page on question 1, yet 50 below is clamped
        // to 31.
        for (String number : new String[]{"", "abc", "120", "0"}) {
            gotoNumber(activity, number);
            assertEquals(shown(1), title(activity));
        }
        gotoNumber(activity, "50");
        assertEquals(shown(31), title(activity));
        // showedToast matches any toast shown so far, not just the latest one.
        assertTrue(ShadowToast.showedToast("提示：最后一题"));
    }

    @Test
    public void nextAndPreviousClampAtTheEnds() {
        Activity activity = open();
        click(activity, R.id.previous);
        assertEquals(shown(1), title(activity));
        assertEquals("当前为第一题,不能再往前翻！", ShadowToast.getTextOfLatestToast());
        gotoNumber(activity, "31");
        click(activity, R.id.next);
        assertEquals(shown(31), title(activity));
        assertEquals("当前为最后一题,不能再往后翻！", ShadowToast.getTextOfLatestToast());
        // Reaching question 31 has saved 31 under this page's progress key.
        assertEquals(31, prefs().getInt(progressKey, 0));
    }

    @Test
    public void noDonationPromptOnceDonated() {
        // With the donated flag set, moving past question 3 to 6 brings up no prompt.
        prefs().edit().putBoolean("donated", true).commit();
        Activity activity = open();
        gotoNumber(activity, "5");
        click(activity, R.id.next);
        assertEquals(shown(6), title(activity));
        assertFalse(dialogShowing());
    }
}
