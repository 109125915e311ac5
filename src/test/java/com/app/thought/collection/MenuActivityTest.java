/*
 * Exercises MenuActivity, whose title bar has a left and a right menu that open over the page.
 * Taps are sent as real down and up events through the activity, so whatever lies over the page
 * decides whether a touch reaches it. Shown menu items are found by walking the view tree. Back
 * from another page returns to Home, and back from Home finishes the activity.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    MenuActivity activity;

    @Before
    public void setUp() {
        Screens.installDatabase();
        activity = Screens.start(MenuActivity.class, null);
    }

    Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /** A finger tap on the view, sent the way Android sends it: through the activity. */
    void touch(int id) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a 100x40 view at (20, 300) is touched at (70,
        // 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one position, and the up follows the down by 50 ms, so together they
        // read as a tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs anything the up event posted before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** The shown menu items' titles, in order. */
    List<String> shownItems() {
        List<String> titles = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    void collect(View view, List<String> titles) {
        // A shown view of this type adds the text of its child at index 1 and is not searched
        // further. Any other group is walked child by child, so titles come out in layout order.
        if (view instanceof com.b.a.c && view.isShown()) {
            titles.add(((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /**
     * Returns the parent of the first view whose text contains the title, and that parent is what
     * the test clicks. If nothing matches, get(0) throws.
     */
    View item(String title) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, title,
                View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    @Test
    public void menuSwitchesPagesAndBackReturnsHome() {
        assertTrue(page() instanceof HomeFragment);
        touch(R.id.title_bar_left_menu);
        assertEquals(List.of("Home", "Write Thought", "Favourite"), shownItems());
        item("Write Thought").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page() instanceof OwnThoughtFragment);
        // Choosing an item closes the menu, so no items remain shown.
        assertEquals(List.of(), shownItems());

        touch(R.id.title_bar_right_menu);
        assertEquals(List.of("About us", "Share", "Rate us"), shownItems());
        item("About us").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page() instanceof SettingsFragment);

        // Back from About us goes to Home, not to the Write Thought page shown before it.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(page() instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAndRateStartTheirIntents() {
        touch(R.id.title_bar_right_menu);
        item("Share").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertTrue(Screens.sharedText(chooser).startsWith("Take a look at 'Thought Collection'"));
        touch(R.id.title_bar_right_menu);
        item("Rate us").performClick();
        assertEquals("market://details?id=com.app.thought.collection",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Each choice closes the menu again, so nothing is left shown.
        assertEquals(List.of(), shownItems());
    }

    @Test
    public void touchesReachThePage() {
        // With no menu open, a touch on a home button reaches the page and starts StatusActivity.
        touch(R.id.button_status);
        assertEquals(StatusActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
