/*
 * Exercises MainActivity's navigation drawer. The first test reads the six drawer labels, then
 * clicks positions 3 down to 0. After each click it checks the fragment in container_body, the
 * toolbar title and that the drawer has closed. Positions 4 and 5 start intents instead of showing
 * pages, so they are checked separately through Screens.mainWithPage.
 */
package com.app.thought.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Screens.installDatabase();
    }

    @Test
    public void drawerEntriesPutTheirPageInTheBodyAndTitleTheToolbar() {
        MainActivity activity = Screens.start(MainActivity.class, null);
        ListView drawer = activity.findViewById(R.id.fragment_navigation_drawer);
        // Reads the labels from the list's own items, so the title check below compares against
        // the drawer's text.
        String[] entries = new String[drawer.getCount()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = drawer.getItemAtPosition(i).toString();
        }
        assertEquals(Arrays.asList("Home", "Write Thought", "Favourite", "About us", "Share", "Rate us"),
                Arrays.asList(entries));

        // List index equals drawer position for the first four entries only; Share and Rate us
        // have no page.
        List<Class<? extends Fragment>> pages = Arrays.asList(HomeFragment.class, OwnThoughtFragment.class,
                FavouriteFragment.class, SettingsFragment.class);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Counting down from 3 makes every click change the page, since the activity starts on
        // Home at position 0 and the loop ends back there.
        for (int position = 3; position >= 0; position--) {
            // Opening the drawer first lets the assert below show that the click closed it.
            drawerLayout.openDrawer(GravityCompat.START);
            shadowOf(drawer).performItemClick(position);
            ShadowLooper.idleMainLooper();
            assertEquals(pages.get(position),
                    activity.getSupportFragmentManager().findFragmentById(R.id.container_body).getClass());
            assertEquals(entries[position], activity.getSupportActionBar().getTitle());
            assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void shareEntryStartsAChooserWithTheAppText() {
        MainActivity activity = Screens.mainWithPage(4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(Screens.sharedText(chooser).startsWith("Take a look at 'Thought Collection'"));
        // The share entry only starts a chooser; Home stays in the body.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof HomeFragment);
    }

    @Test
    public void rateEntryOpensTheMarket() {
        MainActivity activity = Screens.mainWithPage(5);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The market URI carries the app's package id.
        assertEquals("market://details?id=com.app.thought.collection", rate.getDataString());
    }

    @Test
    public void aboutPageShowsTheAboutText() {
        MainActivity activity = Screens.mainWithPage(3);
        TextView about = activity.findViewById(R.id.textView);
        assertTrue(about.getText().toString().startsWith("Thought Collection lets you read"));
    }

    @Test
    public void backLeavesFromHome() {
        MainActivity activity = Screens.start(MainActivity.class, null);
        activity.onBackPressed();
        // Back with Home showing finishes the activity instead of changing the page.
        assertTrue(activity.isFinishing());
    }
}
