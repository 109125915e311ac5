/*
 * Builds a second main screen around a slidingMenu object from com.b.a, with six menu items, two
 * title-bar buttons and a touch forwarder. onCreate inflates main, stores the title TextView in a
 * static field and builds the menu. It shows HomeFragment only on a fresh start, because on
 * recreation the fragment manager restores the fragment tagged "fragment". Item clicks go to
 * onClick, which swaps the main_fragment container for the matching fragment or starts a share or
 * store intent. onBackPressed reuses MainActivity.currentPosition to choose between the default
 * back behaviour and a return to HomeFragment.
 */
package com.app.thought.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.b.a.c;

public class MenuActivity extends FragmentActivity implements View.OnClickListener {
    public static TextView titleText;
    public static int currentPage = 0;
    private MenuActivity activity;
    private com.b.a.b slidingMenu;
    private c homeItem;
    private c writeItem;
    private c favouriteItem;
    private c aboutItem;
    private c shareItem;
    private c rateItem;
    /**
     * @category slidingmenu 滑动事件监听
     */
    private com.b.a.b.a menuListener = new com.b.a.b.a() {
        @Override
        public void a() {
        }

        @Override
        public void b() {
        }
    };

    /**
     * Calls slidingMenu.c() before the transaction; replace with a fade transition removes the
     * previous fragment in main_fragment and tags the new one "fragment".
     */
    private void switchFragment(Fragment fragment) {
        this.slidingMenu.c();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment, "fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }

    private void setUpMenu() {
        // dispatchTouchEvent dereferences slidingMenu, so it must be assigned here, during
        // onCreate, before touches arrive.
        this.slidingMenu = new com.b.a.b(this);
        this.slidingMenu.setBackground(R.drawable.splash);
        this.slidingMenu.a(this);
        this.slidingMenu.setMenuListener(this.menuListener);
        this.slidingMenu.setScaleValue(0.6f);

        this.homeItem = new c(this, R.drawable.home, "Home");
        this.writeItem = new c(this, R.drawable.write, "Write Thought");
        this.favouriteItem = new c(this, R.drawable.favourite, "Favourite");
        this.aboutItem = new c(this, R.drawable.about_us, "About us");
        this.shareItem = new c(this, R.drawable.share, "Share");
        this.rateItem = new c(this, R.drawable.rate_us, "Rate us");

        // All six items share this activity as their listener; onClick tells them apart by
        // reference.
        this.homeItem.setOnClickListener(this);
        this.writeItem.setOnClickListener(this);
        this.favouriteItem.setOnClickListener(this);
        this.aboutItem.setOnClickListener(this);
        this.shareItem.setOnClickListener(this);
        this.rateItem.setOnClickListener(this);

        // The second argument splits the items into two groups of three, 0 and 1; the title-bar
        // buttons below pass the same 0 and 1 to slidingMenu.a(int).
        this.slidingMenu.a(this.homeItem, 0);
        this.slidingMenu.a(this.writeItem, 0);
        this.slidingMenu.a(this.favouriteItem, 0);
        this.slidingMenu.a(this.aboutItem, 1);
        this.slidingMenu.a(this.shareItem, 1);
        this.slidingMenu.a(this.rateItem, 1);

        findViewById(R.id.title_bar_left_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuActivity.this.slidingMenu.a(0);
            }
        });

        findViewById(R.id.title_bar_right_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuActivity.this.slidingMenu.a(1);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch in the window is routed through slidingMenu and its result is returned; the
        // activity's own dispatch is not called here.
        return this.slidingMenu.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Reads MainActivity's static position; at 0, back leaves normally, otherwise a new
        // HomeFragment replaces the current fragment.
        if (MainActivity.currentPosition == 0) {
            super.onBackPressed();
        } else {
            switchFragment(new HomeFragment());
        }
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the saved items; a click from any other view skips all the
        // branches but still reaches slidingMenu.a() at the end.
        if (v == this.homeItem) {
            switchFragment(new HomeFragment());
        } else if (v == this.writeItem) {
            switchFragment(new OwnThoughtFragment());
        } else if (v == this.favouriteItem) {
            switchFragment(new FavouriteFragment());
        } else if (v == this.aboutItem) {
            switchFragment(new SettingsFragment());
        } else if (v == this.shareItem) {
            slidingMenu.c();
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "Take a look at 'Thought Collection' - https://play.google.com/store/apps/details?id=com.app.thought.collection";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // Started through the saved activity reference, which onCreate sets to this before
            // setUpMenu runs.
            activity.startActivity(Intent.createChooser(shareIntent, "Share via.."));
        } else if (v == this.rateItem) {
            slidingMenu.c();
            try {
                String appName = getPackageName();
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appName));
                startActivity(rateIntent);
            } catch (Exception e) {
            }

        }
        // Runs after every branch, including share and rate.
        this.slidingMenu.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // titleText is static, so it keeps this activity's TextView until another instance
        // replaces it.
        titleText = findViewById(R.id.main_text);


        this.activity = this;
        setUpMenu();
        // On recreation savedInstanceState is non-null, so the restored fragment is kept and no
        // new HomeFragment is added.
        if (savedInstanceState == null) {
            switchFragment(new HomeFragment());
        }
    }
}
