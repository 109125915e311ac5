/*
 * Hosts the drawer-based main screen. onCreate binds the views, installs the toolbar as the action
 * bar, syncs a drawer toggle with the drawer layout, and sets up the navigation drawer fragment
 * with this activity as its item listener before showing position 0. Each drawer selection goes to
 * showFragment. For positions 0 to 3 it replaces the body container with a new fragment and
 * retitles the toolbar; for 4 and 5 it starts a share chooser or a store page instead.
 * onBackPressed reads the static currentPosition that HomeFragment sets.
 */
package com.app.thought.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.navigationDrawer.FragmentDrawer;

public class MainActivity extends AppCompatActivity implements FragmentDrawer.DrawerItemListener {
    /**
     * Static and shared with HomeFragment, which writes 0 here in onResume().
     */
    public static int currentPosition = 0;
    FragmentDrawer fragmentDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.container_body)
    FrameLayout containerBody;

    @Override
    public void onItemSelected(View view, int position) {
        showFragment(position);
    }

    /**
     * For positions 4 and 5, and any number outside 0 to 5, fragment stays null, so no transaction
     * runs and the toolbar keeps its current title.
     */
    private void showFragment(int position) {
        Fragment fragment = null;
        String title = getString(R.string.app_name);
        switch (position) {
            case 0:
                Log.e("MainActivity", "onCreate1: ");
                fragment = new HomeFragment();
                title = getString(R.string.nav_home);
                break;
            case 1:
                Log.e("MainActivity", "onCreate2: ");
                fragment = new OwnThoughtFragment();
                title = getString(R.string.nav_write_thought);
                break;
            case 2:
                fragment = new FavouriteFragment();
                title = getString(R.string.favorite);
                break;
            case 3:
                fragment = new SettingsFragment();
                title = getString(R.string.nav_about_us);
                break;
            case 4:
                // ACTION_SEND with text/plain and EXTRA_TEXT lets the chooser offer any app that
                // accepts shared text.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Take a look at 'Thought Collection' - https://play.google.com/store/apps/details?id=com.app.thought.collection";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via.."));
                title = getString(R.string.nav_share);
                break;
            case 5:
                try {
                    String appName = getPackageName();
                    // The market: scheme asks for the store listing of this package; any exception
                    // from startActivity, such as no app handling the scheme, is caught and
                    // ignored, and the title is still set.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appName));
                    startActivity(rateIntent);
                } catch (Exception e) {
                }
                title = getString(R.string.nav_rate_us);
                break;

        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is in container_body, so only one content fragment
            // is shown at a time.
            transaction.replace(R.id.container_body, fragment);
            transaction.commit();
            // set the toolbar title
            toolbar.setTitle(title);
            toolbar.setTitleTextColor(getResources().getColor(R.color.grey_font));
        }
    }

    @Override
    public void onBackPressed() {
        // At 0 the default back handling runs; any other value finishes the activity directly.
        if (currentPosition == 0) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the toolbar and drawer setup below, which dereference the bound
        // fields.
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();
        this.fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // setUp receives the drawer layout through findViewById rather than through the bound
        // field; both refer to R.id.drawer_layout.
        this.fragmentDrawer.setUp(R.id.fragment_navigation_drawer,
                findViewById(R.id.drawer_layout), this.toolbar);
        // The listener is registered before showFragment(0); from then on, drawer selections reach
        // showFragment through onItemSelected.
        this.fragmentDrawer.setDrawerItemListener(this);
        // Showing position 0 on every create loads HomeFragment with the home title.
        showFragment(0);
    }

}
