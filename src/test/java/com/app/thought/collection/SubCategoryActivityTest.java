/*
 * Checks SubCategoryActivity when it is started with the category "Good Morning". Its title is the
 * category followed by " Status", and its rows are that category's three texts. A row's copy and
 * share buttons act on that row's own text. Search filters while text is typed, and back first
 * closes search and only then finishes. Tapping a row starts DetailActivity at that position,
 * carrying the whole list. Each test gets a fresh activity from setUp.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.app.model.Thought;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    SubCategoryActivity activity;
    RecyclerView list;

    @Before
    public void setUp() {
        Screens.installDatabase();
        activity = Screens.start(SubCategoryActivity.class,
                new Intent().putExtra("category", "Good Morning"));
        list = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsTheCategoryTableAndCopiesOrSharesARow() {
        assertEquals("Good Morning Status", activity.getSupportActionBar().getTitle());
        List<String> rows = Screens.rowTexts(list, R.id.row_sub_cat_tv_name);
        // Compared as sets, since only which texts appear is checked, not their order.
        assertEquals(new HashSet<>(Arrays.asList(
                "Good morning! Let the coffee be strong and the worries weak.",
                "A new sunrise, a new chance to smile.",
                "Wake up, stretch, and go make today yours.")), new HashSet<>(rows));

        Screens.row(list, 1).findViewById(R.id.sub_cat_row_iv_copy).performClick();
        // rows holds the texts in on-screen order, so index 1 is the text of the row whose copy
        // button was pressed.
        assertEquals(rows.get(1), Screens.clipboard());
        Screens.row(list, 2).findViewById(R.id.sub_cat_row_iv_share).performClick();
        assertEquals(rows.get(2), Screens.sharedText(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void searchFiltersAsYouTypeAndBackClosesItShowingAllAgain() {
        shadowOf(activity).clickMenuItem(R.id.search);
        ActionBar bar = activity.getSupportActionBar();
        EditText field = bar.getCustomView().findViewById(R.id.txt_search);
        // Upper-case "COFFEE" matches the lower-case "coffee" in one row, so the filter ignores
        // case, and setting the text is enough to filter, with no submit.
        field.setText("COFFEE");
        assertEquals(Arrays.asList("Good morning! Let the coffee be strong and the worries weak."),
                Screens.rowTexts(list, R.id.row_sub_cat_tv_name));

        activity.onBackPressed();
        // With DISPLAY_SHOW_CUSTOM cleared, the search box is gone from the action bar; the list
        // is back to all 3 rows and the activity stays open.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_CUSTOM);
        assertEquals(3, Screens.rowTexts(list, R.id.row_sub_cat_tv_name).size());
        assertFalse(activity.isFinishing());
        // A second back, with search already closed, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tapOpensDetailAtThatItem() {
        // The text is read before the tap so it can be compared with the list item the intent
        // carries.
        String tapped = Screens.rowTexts(list, R.id.row_sub_cat_tv_name).get(2);
        Screens.row(list, 2).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("curr_item", -1));
        // "mylist" holds the full list, so its item at the tapped position 2 must be the tapped
        // text.
        assertEquals(tapped, ((ArrayList<Thought>) next.getSerializableExtra("mylist")).get(2).text);
    }
}
