/*
 * Drives DetailActivity, a pager over three plain thoughts opened at index 1, through its copy,
 * share, WhatsApp, Facebook, favourite, edit and first-run hint actions. Before each test, setUp
 * calls Screens.installDatabase and opens a new activity, so favourites written in one test are
 * not expected in the next. Results are read from the clipboard, the next started intent, toasts,
 * ThoughtStore counts and the resource a star drawable was created from.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.database.ThoughtStore;
import com.app.model.Thought;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Three texts give index 1 a neighbour on each side. The tests expect "Second line" whenever
     * they act on the current item.
     */
    static final String[] TEXTS = {"First line", "Second line", "Third line"};
    DetailActivity activity;

    static DetailActivity open() {
        ArrayList<Thought> thoughts = new ArrayList<>();
        for (String text : TEXTS) {
            Thought thought = new Thought();
            thought.text = text;
            thoughts.add(thought);
        }
        // curr_item 1 makes the pager start on "Second line". The "Good Morning" category is what
        // the stored favourite row carries, as the favourite test asserts.
        return Screens.start(DetailActivity.class, new Intent().putExtra("category", "Good Morning")
                .putExtra("curr_item", 1).putExtra("mylist", thoughts));
    }

    /**
     * Tells which star is shown by the resource id the drawable was created from, since two
     * drawables from the same resource are separate objects.
     */
    static int star(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Before
    public void setUp() {
        Screens.installDatabase();
        activity = open();
    }

    @Test
    public void opensAtTheTappedItemAndCopiesOrSharesIt() {
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.detail_view_pager)).getCurrentItem());
        Screens.tap(activity, R.id.detail_iv_copy);
        assertEquals("Second line", Screens.clipboard());
        Screens.tap(activity, R.id.detail_iv_share);
        assertEquals("Second line", Screens.sharedText(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void whatsappNeedsTheApp() {
        Screens.tap(activity, R.id.detail_whatsapp_iv);
        // Without the com.whatsapp package installed, the tap only shows a toast and starts
        // nothing.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        Screens.tap(activity, R.id.detail_whatsapp_iv);
        // The started intent carries the real send intent in EXTRA_INTENT, as a chooser does, so
        // package and text are read from that inner intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Second line", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookCopiesTheTextThenOpensTheAppOrTheFallback() {
        Screens.tap(activity, R.id.detail_fb_iv);
        assertEquals("Second line", Screens.clipboard());
        assertEquals("facebook://facebook.com/post", shadowOf(activity).getNextStartedActivity().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        Screens.tap(activity, R.id.detail_fb_iv);
        // Once com.facebook.katana is installed, the intent names that package's login activity by
        // explicit class.
        assertEquals("com.facebook.katana.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteTogglesTheStoredRowAndTheStar() {
        ImageView favourite = activity.findViewById(R.id.detail_iv_favourite);
        // fav_status is the unselected star. selected_star appears once the current text is
        // stored.
        assertEquals(R.drawable.fav_status, star(favourite));
        Screens.tap(activity, R.id.detail_iv_favourite);
        assertEquals(R.drawable.selected_star, star(favourite));
        // Screens.firstFavourite reads the first fav_thought row as category then text. Here that
        // pairs the intent's category with the current page's text.
        assertArrayEquals(new String[]{"Good Morning", "Second line"}, Screens.firstFavourite());

        ((ViewPager) activity.findViewById(R.id.detail_view_pager)).setCurrentItem(0);
        // Paging to "First line" shows the unselected star, and paging back to index 1 shows the
        // selected one. So the star follows the current page's stored state, not the last tap.
        assertEquals(R.drawable.fav_status, star(favourite));
        ((ViewPager) activity.findViewById(R.id.detail_view_pager)).setCurrentItem(1);
        assertEquals(R.drawable.selected_star, star(favourite));

        Screens.tap(activity, R.id.detail_iv_favourite);
        assertEquals(R.drawable.fav_status, star(favourite));
        // The second tap deletes the row again, so the count drops back to 0.
        assertEquals(0, new ThoughtStore().countFavourite(activity, "Second line"));
    }

    @Test
    public void editDialogActsOnTheEditedTextAndRefusesBlank() {
        Screens.tap(activity, R.id.detail_iv_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.edit_mode_et_thought);
        assertEquals("Second line", text.getText().toString());

        // Whitespace-only input counts as blank for all three dialog actions: each gives the same
        // toast and starts nothing.
        text.setText("   ");
        for (int id : new int[]{R.id.edit_mode_iv_copy, R.id.edit_mode_iv_share, R.id.edit_mode_iv_favourite}) {
            // Clearing the toast record before each click makes the assert read the toast from
            // that click alone.
            ShadowToast.reset();
            dialog.findViewById(id).performClick();
            assertEquals("Enter some Thought", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());

        text.setText("Second line, edited");
        dialog.findViewById(R.id.edit_mode_iv_copy).performClick();
        assertEquals("Second line, edited", Screens.clipboard());
        dialog.findViewById(R.id.edit_mode_iv_share).performClick();
        // For a share started from the dialog, the test reads the started intent from the
        // application's shadow, not the activity's.
        assertEquals("Second line, edited", Screens.sharedText(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        dialog.findViewById(R.id.edit_mode_iv_favourite).performClick();
        // The edited text is stored as its own favourite row, separate from the unedited "Second
        // line".
        assertEquals(1, new ThoughtStore().countFavourite(activity, "Second line, edited"));
        assertEquals(R.drawable.selected_star, star(dialog.findViewById(R.id.edit_mode_iv_favourite)));
    }

    @Test
    public void firstRunHintShowsOnce() {
        View hint = activity.findViewById(R.id.detail_first_view);
        assertEquals(View.VISIBLE, hint.getVisibility());
        Screens.tap(activity, R.id.button_ok_got_it);
        assertEquals(View.GONE, hint.getVisibility());
        // Idling lets work posted by the dismissal finish. The second activity opened next is
        // expected to start with the hint already gone, so the dismissal must outlive the first
        // instance.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, open().findViewById(R.id.detail_first_view).getVisibility());
    }
}
