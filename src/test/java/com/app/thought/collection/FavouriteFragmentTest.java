/*
 * Checks the favourites page of MainActivity. Two rows are stored through ThoughtStore before the
 * activity opens on drawer page 2, so the list is built from them. Tapping a row selects it; the
 * activity's delete menu item then asks for confirmation in an AlertDialog. Only the positive
 * button removes the row from both the list and the table.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.app.database.ThoughtStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {

    MainActivity activity;
    RecyclerView list;

    @Before
    public void setUp() {
        Screens.installDatabase();
        ThoughtStore store = new ThoughtStore();
        store.insertFavourite(RuntimeEnvironment.getApplication(), "Attitude", "Calm mind, bold heart.");
        // Inserted second, "Mine" is expected at the top of the list.
        store.insertFavourite(RuntimeEnvironment.getApplication(), "OWN Thought", "Mine");
        // Page 2 is the third drawer entry, Favourite.
        activity = Screens.mainWithPage(2);
        list = activity.findViewById(R.id.fav_recycler_view);
    }

    @Test
    public void listsFavouritesNewestFirstAndDeletesTheSelectedOne() {
        // Newest first: the later insert leads.
        assertEquals(Arrays.asList("Mine", "Calm mind, bold heart."), Screens.rowTexts(list, R.id.row_fav_cat_tv_name));
        // Row 1 is the older favourite, "Calm mind, bold heart.".
        Screens.row(list, 1).performClick();
        // Lets the selection settle before the menu item acts on it.
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the delete; the idle after it lets the list refresh before the asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("Mine"), Screens.rowTexts(list, R.id.row_fav_cat_tv_name));
        // Only the selected text is deleted; the other row keeps its count of 1.
        assertEquals(0, new ThoughtStore().countFavourite(activity, "Calm mind, bold heart."));
        assertEquals(1, new ThoughtStore().countFavourite(activity, "Mine"));
    }

    @Test
    public void deleteNeedsASelection() {
        // With nothing selected, delete shows a toast and opens no dialog.
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertEquals("Please select One item...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Screens.row(list, 0).performClick();
        shadowOf(activity).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button leaves both rows in place.
        assertEquals(2, Screens.rowTexts(list, R.id.row_fav_cat_tv_name).size());
        ShadowToast.reset();
        // Cancelling also drops the selection, so a second delete asks for one again.
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertEquals("Please select One item...", ShadowToast.getTextOfLatestToast());
    }
}
