/*
 * Robolectric tests for the splash delay and the main menu. They also provide two helpers that
 * other tests reuse: openFromMenu drives a real menu click and builds the activity from the
 * resulting intent, and queryInt reads one number through the app's own DatabaseHelper.
 */
package com.prirevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.prirevex.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Opens a page the way the main menu does: a click on its button, then the started intent. */
    static <T extends Activity> T openFromMenu(int buttonId, Class<T> page) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early if the button targets the wrong page. Building from this same intent lets
        // any extras reach the page's onCreate.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The first column of the first row that the app's database gives for the query. */
    static int queryInt(String sql, String... args) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        Cursor cursor = db.rawQuery(sql, args);
        // The return value of moveToFirst is not checked, so the query must yield a row; a
        // count(*) query always does.
        cursor.moveToFirst();
        int value = cursor.getInt(0);
        cursor.close();
        db.close();
        return value;
    }

    @Test
    public void splashOpensMainMenuAfterDelay() {
        AppStart start = Robolectric.setupActivity(AppStart.class);
        // Nothing has started yet because the 2000 ms post is still pending on the paused main
        // looper.
        assertNull(shadowOf(start).getNextStartedActivity());
        // Idling for three seconds passes the 2000 ms delay, so the redirect task runs within this
        // call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirPages() {
        // Each call builds a fresh MainActivity, so every button is checked from an untouched
        // menu.
        openFromMenu(R.id.word, WordActivity.class);
        openFromMenu(R.id.show, ShowActivity.class);
        openFromMenu(R.id.shoucang, ShouCangActivity.class);
        openFromMenu(R.id.dagang, DaGangActivity.class);
        openFromMenu(R.id.about, AboutActivity.class);
    }
}
