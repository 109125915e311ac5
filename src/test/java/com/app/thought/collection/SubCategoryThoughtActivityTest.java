/*
 * Checks SubCategoryThoughtActivity for table 2 over the range 1 to 3. Rows show a quote, a blank
 * line and "-author", or the quote alone when it has no author. Copy and share act on a row's
 * text, and search matches author names too. Back closes search before finishing, and a tap opens
 * DetailActivityThought at that row.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.app.model.AuthoredThought;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryThoughtActivityTest {

    SubCategoryThoughtActivity activity;
    RecyclerView list;

    @Before
    public void setUp() {
        Screens.installDatabase();
        // The table is chosen by the static ThoughtActivity.category, so it is set before the
        // activity starts.
        ThoughtActivity.category = 2;
        activity = Screens.start(SubCategoryThoughtActivity.class,
                new Intent().putExtra("start", 1).putExtra("end", 3));
        list = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsQuotesWithAuthorsAndCopiesOrSharesThem() {
        // The title is built from the start and end extras: 1 and 3 give "1 to 3 Thought".
        assertEquals("1 to 3 Thought", activity.getSupportActionBar().getTitle());
        List<String> rows = Screens.rowTexts(list, R.id.row_sub_cat_tv_name);
        // The third quote ends with no "-author" line, showing how a quote without an author is
        // listed.
        assertEquals(new HashSet<>(Arrays.asList(
                "A leader lights the path and then walks it first.\n\n-Jon Hale",
                "Listen twice as much as you speak, and your team will follow.\n\n-Rae Kim",
                "Trust is the quiet currency of every good team.")), new HashSet<>(rows));

        Screens.row(list, 0).findViewById(R.id.sub_cat_row_iv_copy).performClick();
        assertEquals(rows.get(0), Screens.clipboard());
        Screens.row(list, 1).findViewById(R.id.sub_cat_row_iv_share).performClick();
        assertEquals(rows.get(1), Screens.sharedText(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void searchMatchesAuthorsAndBackClosesItShowingAllAgain() {
        shadowOf(activity).clickMenuItem(R.id.search);
        EditText field = activity.getSupportActionBar().getCustomView().findViewById(R.id.txt_search);
        // Lower-case "rae" finds only the row signed "-Rae Kim", so search also looks at the
        // author and ignores case.
        field.setText("rae");
        assertEquals(Arrays.asList("Listen twice as much as you speak, and your team will follow.\n\n-Rae Kim"),
                Screens.rowTexts(list, R.id.row_sub_cat_tv_name));
        activity.onBackPressed();
        assertEquals(3, Screens.rowTexts(list, R.id.row_sub_cat_tv_name).size());
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tapOpensTheThoughtDetail() {
        Screens.row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivityThought.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("curr_item", -1));
        // SubCategoryThoughtActivity.quotes is the static list the activity fills, and item 1 of
        // the list passed on must have the same text.
        assertEquals(SubCategoryThoughtActivity.quotes.get(1).text,
                ((ArrayList<AuthoredThought>) next.getSerializableExtra("mylist")).get(1).text);
    }
}
