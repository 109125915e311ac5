/*
 * Drives DetailActivityThought over two authored quotes, one by "Ana" and one whose author is
 * "---". The tests expect every copied, shared, Facebook and favourited text to be the quote, a
 * blank line and "-author", except when the author is "---", where the quote stands alone.
 * Favourites are expected under the category "Thought", not the intent's category.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.app.model.AuthoredThought;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityThoughtTest {

    DetailActivityThought activity;
    ImageView favourite;

    @Before
    public void setUp() {
        Screens.installDatabase();
        ArrayList<AuthoredThought> quotes = new ArrayList<>();
        for (String[] quote : new String[][]{{"Be brave", "Ana"}, {"Be kind", "---"}}) {
            AuthoredThought thought = new AuthoredThought();
            thought.text = quote[0];
            thought.author = quote[1];
            quotes.add(thought);
        }
        // The category "Collection of" comes back as the title with " THOUGHT" appended, as the
        // first test asserts.
        activity = Screens.start(DetailActivityThought.class, new Intent()
                .putExtra("category", "Collection of").putExtra("curr_item", 0).putExtra("mylist", quotes));
        favourite = activity.findViewById(R.id.detail_iv_favourite);
    }

    @Test
    public void everyTextCarriesTheAuthorLine() {
        assertEquals("Collection of THOUGHT", activity.getSupportActionBar().getTitle());
        Screens.tap(activity, R.id.detail_iv_copy);
        // "Be brave" by "Ana" becomes "Be brave\n\n-Ana": two newlines, a dash, then the name.
        assertEquals("Be brave\n\n-Ana", Screens.clipboard());
        Screens.tap(activity, R.id.detail_iv_share);
        assertEquals("Be brave\n\n-Ana", Screens.sharedText(shadowOf(activity).getNextStartedActivity()));
        Screens.tap(activity, R.id.detail_fb_iv);
        assertEquals("Be brave\n\n-Ana", Screens.clipboard());

        ((ViewPager) activity.findViewById(R.id.detail_view_pager)).setCurrentItem(1);
        Screens.tap(activity, R.id.detail_iv_copy);
        // The "---" author adds no line, so only "Be kind" is copied.
        assertEquals("Be kind", Screens.clipboard());
    }

    @Test
    public void favouriteKeyIncludesTheAuthorLine() {
        Screens.tap(activity, R.id.detail_iv_favourite);
        assertEquals(R.drawable.selected_star, DetailActivityTest.star(favourite));
        // The stored text includes the author line, so the bare quote "Be brave" would count as a
        // different favourite.
        assertArrayEquals(new String[]{"Thought", "Be brave\n\n-Ana"}, Screens.firstFavourite());

        ((ViewPager) activity.findViewById(R.id.detail_view_pager)).setCurrentItem(1);
        // The second quote's star stays unselected because its own text was never stored.
        assertEquals(R.drawable.fav_status, DetailActivityTest.star(favourite));
        ((ViewPager) activity.findViewById(R.id.detail_view_pager)).setCurrentItem(0);
        assertEquals(R.drawable.selected_star, DetailActivityTest.star(favourite));
        Screens.tap(activity, R.id.detail_iv_favourite);
        assertEquals(R.drawable.fav_status, DetailActivityTest.star(favourite));
    }
}
