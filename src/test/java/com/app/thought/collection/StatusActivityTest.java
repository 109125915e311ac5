/*
 * Opens StatusActivity over the installed database and checks its title. It checks that the
 * categories are listed in alphabetical order and that tapping a row starts SubCategoryActivity
 * with that row's name as the "category" extra.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    @Test
    public void listsCategoriesSortedAndOpensTheTappedOne() {
        Screens.installDatabase();
        StatusActivity activity = Screens.start(StatusActivity.class, null);
        assertEquals("Status Collection", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Attitude", "Friendship", "Good Morning", "Motivation"),
                Screens.rowTexts(list, R.id.row_cat_tv_name));

        // In the sorted list, position 2 is "Good Morning", so the extra must carry exactly that
        // name.
        Screens.row(list, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Good Morning", next.getStringExtra("category"));
    }
}
