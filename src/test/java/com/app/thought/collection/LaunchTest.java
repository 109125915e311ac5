/*
 * Follows the splash screen from launch to the home page. The splash is expected to have the
 * database in place as soon as setup() returns. After 1500 ms of looper time it should start
 * MainActivity and finish itself, and MainActivity should show HomeFragment in its body.
 */
package com.app.thought.collection;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.app.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashCopiesTheDatabaseThenOpensHomeAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SQLiteDatabase db = new DatabaseHelper(splash).getReadableDatabase();
        // The copied database is expected to hold four category_list rows already.
        assertEquals(4, DatabaseUtils.queryNumEntries(db, "category_list"));
        db.close();

        // Splitting the wait into 1400 ms and 100 ms pins the delay: nothing has started at 1400,
        // and the intent is there once 1500 ms have passed.
        ShadowLooper.idleMainLooper(1400, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Screens.start(MainActivity.class, next);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof HomeFragment);
    }
}
