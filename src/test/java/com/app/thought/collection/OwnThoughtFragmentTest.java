/*
 * Drives the own-thought page that MainActivity shows at drawer position 1, using Robolectric. One
 * test saves two thoughts and checks that the list puts the newest first and that a row's copy
 * button copies that row. Another checks that share starts a chooser carrying the typed text and
 * that favourite stores the text under the category "OWN Thought". The last checks that text made
 * only of spaces is refused by all three buttons with a toast.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OwnThoughtFragmentTest {

    MainActivity activity;
    EditText field;

    /**
     * The splash runs before MainActivity so the bundled database is in place when the page opens;
     * field is the input each test types into.
     */
    @Before
    public void setUp() {
        Screens.installDatabase();
        activity = Screens.mainWithPage(1);
        field = activity.findViewById(R.id.own_tho_et_thought);
    }

    @Test
    public void savedThoughtsListNewestFirstAndCopy() {
        field.setText("My first thought");
        Screens.tap(activity, R.id.own_tho_iv_save);
        field.setText("My second thought");
        Screens.tap(activity, R.id.own_tho_iv_save);
        // Each save empties the field, so the second save must leave it blank.
        assertEquals("", field.getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The thought saved last comes first in the list.
        assertEquals(Arrays.asList("My second thought", "My first thought"),
                Screens.rowTexts(list, R.id.row_fav_cat_tv_name));

        // With newest first, position 1 holds the older thought, so its copy button must put "My
        // first thought" on the clipboard.
        Screens.row(list, 1).findViewById(R.id.row_fav_row_iv_copy).performClick();
        assertEquals("My first thought", Screens.clipboard());
    }

    @Test
    public void favouriteIsStoredAsOwnThoughtAndShareStartsAChooser() {
        field.setText("Mine to keep");
        Screens.tap(activity, R.id.own_tho_iv_share);
        // The started activity is a chooser, so the text is read from the intent it wraps.
        assertEquals("Mine to keep", Screens.sharedText(shadowOf(activity).getNextStartedActivity()));
        Screens.tap(activity, R.id.own_tho_iv_favourite);
        assertArrayEquals(new String[]{"OWN Thought", "Mine to keep"}, Screens.firstFavourite());
    }

    @Test
    public void blankTextIsRefused() {
        field.setText("  ");
        for (int id : new int[]{R.id.own_tho_iv_save, R.id.own_tho_iv_favourite, R.id.own_tho_iv_share}) {
            // The reset makes each check read the toast from this tap, not one left by an earlier
            // button.
            ShadowToast.reset();
            Screens.tap(activity, id);
            assertEquals("Enter some Thought", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was started and nothing was saved, so a blank thought never reaches the chooser
        // or the list.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
