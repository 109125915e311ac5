/*
 * Checks ThoughtActivity for table 3, which setRows fills as life_quote. It splits the table's
 * rows into ranges of 200 and lists each range as "Thought a to b". Tapping a range starts
 * SubCategoryThoughtActivity with "start" and "end" extras, and that activity lists exactly those
 * rows. By opening every range of 450 rows, the test checks that each row is shown once and only
 * once.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;

import com.app.database.DatabaseHelper;
import com.app.model.AuthoredThought;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThoughtActivityTest {

    @Before
    public void setUp() {
        Screens.installDatabase();
        ThoughtActivity.category = 3;
    }

    /**
     * Starts a new ThoughtActivity on each call, so the ranges reflect the row count setRows left.
     */
    static List<String> ranges() {
        ThoughtActivity activity = Screens.start(ThoughtActivity.class,
                new Intent().putExtra("title", "Life Thoughts"));
        return Screens.rowTexts((RecyclerView) activity.findViewById(R.id.recycler_view), R.id.row_cat_tv_name);
    }

    /**
     * Empties life_quote and inserts count rows with distinct texts "Quote 0", "Quote 1" and so
     * on, so the number of distinct texts counts each row once.
     */
    static void setRows(int count) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.delete("life_quote", null, null);
        for (int i = 0; i < count; i++) {
            db.execSQL("insert into life_quote (quote, author) values (?, ?)", new Object[]{"Quote " + i, "---"});
        }
        db.close();
    }

    @Test
    public void listsRangesOfTheChosenTableAndOpensTheTappedOne() {
        ThoughtActivity activity = Screens.start(ThoughtActivity.class,
                new Intent().putExtra("title", "Life Thoughts"));
        assertEquals("Life Thoughts", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The bundled table has 3 rows, fewer than 200, so there is one range.
        assertEquals(Arrays.asList("Thought 1 to 3"), Screens.rowTexts(list, R.id.row_cat_tv_name));

        Screens.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryThoughtActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("start", -1));
        assertEquals(3, next.getIntExtra("end", -1));

        // A restarted process has lost the static category; the next screen still finds its table.
        ThoughtActivity.category = 0;
        // Only the intent goes to the new activity, and it must still load the 3 rows of range 1
        // to 3.
        Screens.start(SubCategoryThoughtActivity.class, next);
        assertEquals(3, SubCategoryThoughtActivity.quotes.size());
    }

    @Test
    public void rangesSplitEvery200RowsAndShowEachRowOnce() {
        setRows(450);
        // 450 rows give two full ranges of 200 and a last range of 50: 1 to 200, 201 to 400, 401
        // to 450.
        assertEquals(Arrays.asList("Thought 1 to 200", "Thought 201 to 400", "Thought 401 to 450"), ranges());
        ThoughtActivity activity = Screens.start(ThoughtActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Set<String> shown = new HashSet<>();
        int count = 0;
        for (int page = 0; page < 3; page++) {
            Screens.row(list, page).performClick();
            // Each tapped range opens its own activity, which refills the static quotes list
            // before it is read.
            Screens.start(SubCategoryThoughtActivity.class, shadowOf(activity).getNextStartedActivity());
            for (AuthoredThought quote : SubCategoryThoughtActivity.quotes) {
                shown.add(quote.text);
            }
            count += SubCategoryThoughtActivity.quotes.size();
        }
        assertEquals(450, count);
        // 450 rows in total and 450 distinct texts mean the ranges cover every row without
        // overlap.
        assertEquals(450, shown.size());

        setRows(400);
        // An exact multiple, 400, gives two ranges and no empty third one.
        assertEquals(Arrays.asList("Thought 1 to 200", "Thought 201 to 400"), ranges());
        setRows(0);
        // With no rows there is still one range, listed as "Thought 1 to 0".
        assertEquals(Arrays.asList("Thought 1 to 0"), ranges());
    }
}
