/*
 * Taps the buttons on MainActivity's home page and checks which activity each one starts. The
 * thought buttons also set static fields on ThoughtActivity. The second test clears those fields
 * and starts ThoughtActivity from the captured intent alone, to show the table is still chosen.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    MainActivity activity;

    @Before
    public void setUp() {
        Screens.installDatabase();
        activity = Screens.start(MainActivity.class, null);
    }

    @Test
    public void statusButtonOpensStatusCollection() {
        Screens.tap(activity, R.id.button_status);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thoughtButtonsChooseTheirCategoryAndTitle() {
        // The three arrays run in parallel: index i gives a button, its title extra and its table.
        // The category is expected to be i + 1, so 1 for the first button and 3 for the last.
        int[] buttons = {R.id.button_life_a_thought, R.id.button_leader_thought, R.id.button_life_thought};
        String[] titles = {"Life Thoughts by Authors", "Leadership Thoughts", "Life Thoughts"};
        String[] tables = {"life_author_quote", "leadership_quotes", "life_quote"};
        for (int i = 0; i < buttons.length; i++) {
            Screens.tap(activity, buttons[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ThoughtActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(titles[i], next.getStringExtra("title"));
            assertEquals(i + 1, ThoughtActivity.category);

            // A restarted process has lost the statics; the intent still picks the table.
            ThoughtActivity.category = 0;
            ThoughtActivity.currentTable = null;
            Screens.start(ThoughtActivity.class, next);
            // The table must be restored from the intent alone; for i = 2 the life_thought button
            // leads to "life_quote".
            assertEquals(tables[i], ThoughtActivity.currentTable);
        }
    }
}
