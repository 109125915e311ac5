/*
 * Shows a swipeable pager of thoughts passed in the launching intent, starting at a given index,
 * with toolbar actions that act on the visible thought. The list, the current index, the context
 * and the favourite star are static fields, which lets the static page listener keep currentIndex
 * and the star in step with swipes. onViewClicked switches on view id to copy, edit in a dialog,
 * share, send to an installed chat app, hand off to a social app or toggle a favourite in
 * ThoughtStore. onCreate must set the layout before binding views and install the toolbar before
 * configuring it. A SharedPreferences counter shows a first-run hint once, and an interstitial ad
 * is shown when it finishes loading.
 */
package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.adapter.ThoughtPagerAdapter;
import com.app.ads.AdHelper;
import com.app.database.ThoughtStore;
import com.app.model.Thought;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.detail_view_pager)
    ViewPager detailViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail_iv_copy)
    ImageView detailIvCopy;
    @BindView(R.id.detail_iv_edit)
    ImageView detailIvEdit;
    @BindView(R.id.detail_iv_share)
    ImageView detailIvShare;
    @BindView(R.id.detail_whatsapp_iv)
    ImageView detailWhatsappIv;
    @BindView(R.id.detail_fb_iv)
    ImageView detailFbIv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.button_ok_got_it)
    Button buttonOkGotIt;
    @BindView(R.id.detail_first_view)
    LinearLayout detailFirstView;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView1)
    ImageView imageView1;

    /**
     * These static fields are shared with the static page listener. Each onCreate replaces them
     * from the new intent.
     */
    static ArrayList<Thought> thoughts;
    String category;
    static int currentIndex;
    private String currentThought;
    private int sdkVersion;
    private PackageManager packageManager;
    /**
     * Pager adapter for the view pager
     */
    ThoughtPagerAdapter adapter;
    static Context context;
    /**
     * This is looked up in onCreate rather than bound, so that the static listener can update it.
     */
    static ImageView favouriteIcon;
    /**
     * The interstitial ad
     */
    private InterstitialAd interstitialAd;
    SharedPreferences prefs;
    /**
     * The value is loaded from preferences in onCreate. The 0 here is only the value before that
     * read.
     */
    private int launchCount = 0;

    @Override
    public boolean onSupportNavigateUp() {
        // Delegating here gives the toolbar's up arrow the same exit animation as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This comes after super.onBackPressed so that the custom transition applies to the
        // closing activity.
        overridePendingTransition(R.anim.animation3, R.anim.animation4);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** Getting Category from the intent extras */
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, or this dereference throws. The category feeds both titles
        // and the category under which favourites are stored.
        category = extras.getString("category");
        setTitle(category + " Status");


        // The content view must be set before ButterKnife.bind, which searches the current view
        // hierarchy for each bound id.
        setContentView(R.layout.detail);
        ButterKnife.bind(this);

        // The toolbar must become the support action bar before getSupportActionBar is used below;
        // otherwise that call yields no bar to configure.
        setSupportActionBar(toolbar);
        toolbar.setTitle(category + " Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        context = this;
        favouriteIcon = findViewById(R.id.detail_iv_favourite);
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Example: the first run reads 0, shows the hint and stores 1. Every later run reads 1 and
        // skips the block. commit writes synchronously, so the count is saved before the activity
        // continues.
        launchCount = prefs.getInt("key", 0);
        Log.e("DetailActivity", "cout_fimg: " + launchCount);
        // Show the first-run hint only once
        if (launchCount < 1) {
            detailFirstView.setVisibility(View.VISIBLE);
            launchCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", launchCount);
            editor.commit();
        }


        AdHelper.hideAd(findViewById(R.id.adView));
        interstitialAd = AdHelper.createInterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // This callback calls show() only when isLoaded() returns true. onPause detaches
        // the callback.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });


        Intent intent = getIntent();
        // The cast is unchecked: the sender must put an ArrayList of Thought under "mylist". A
        // missing list makes the adapter and the thoughts.get call below fail. A missing index
        // defaults to page 0.
        thoughts = (ArrayList<Thought>) intent.getSerializableExtra("mylist");
        currentIndex = intent.getIntExtra("curr_item", 0);

        adapter = new ThoughtPagerAdapter(this, thoughts, category);
        detailViewPager.setAdapter(adapter);
        // The page is selected before the listener is attached, so the listener does not fire for
        // the first page. That is why the star is set by hand just below.
        detailViewPager.setCurrentItem(currentIndex);
        DetailActivity.PageSelectedListener listener = new DetailActivity.PageSelectedListener();
        detailViewPager.setOnPageChangeListener(listener);

        // A favourite count of 0 shows the outline star, and any other count shows the filled one.
        // The page listener repeats this check on every swipe.
        String thought = thoughts.get(currentIndex).text;
        ThoughtStore thoughtStore = new ThoughtStore();
        if (thoughtStore.countFavourite(context, thought) == 0) {
            favouriteIcon.setImageResource(R.drawable.fav_status);
        } else {
            favouriteIcon.setImageResource(R.drawable.selected_star);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    /**
     * Simple listener for page changes in the view pager
     */
    private static class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int i) {
            Log.i("page", "page selected " + i);
            // The shared index is updated first, because every toolbar action reads
            // thoughts.get(currentIndex) to find the visible thought.
            currentIndex = i;

            String thought = thoughts.get(i).text;
            ThoughtStore thoughtStore = new ThoughtStore();
            if (thoughtStore.countFavourite(context, thought) == 0) {
                favouriteIcon.setImageResource(R.drawable.fav_status);
            } else {
                favouriteIcon.setImageResource(R.drawable.selected_star);
            }


        }
    }

    @OnClick({R.id.detail_iv_copy, R.id.detail_iv_edit, R.id.detail_iv_share, R.id.detail_whatsapp_iv, R.id.detail_fb_iv, R.id.button_ok_got_it, R.id.detail_iv_favourite})
    public void onViewClicked(View view) {
        // Each case works on the thought at currentIndex, so that index must stay within the
        // list's bounds.
        switch (view.getId()) {
            case R.id.detail_iv_copy:
                currentThought = thoughts.get(currentIndex).text;
                sdkVersion = Build.VERSION.SDK_INT;
                // Below API 11 only the older text ClipboardManager exists. From API 11 onward the
                // text is wrapped in a ClipData with the label "thought".
                if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                            .getSystemService(context.CLIPBOARD_SERVICE);
                    clipboard.setText(currentThought);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                            .getSystemService(context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("thought", currentThought);
                    clipboard.setPrimaryClip(clip);

                }
                Toast.makeText(context, "Thought copied",
                        Toast.LENGTH_LONG).show();

                break;
            case R.id.detail_iv_edit:
                final String thought = thoughts.get(currentIndex).text;
                // The dialog has no title and a transparent background. Its copy, share and
                // favourite buttons act on the edited text in the field, not on the page's stored
                // thought.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setContentView(R.layout.edit_detail_dialog);
                dialog.setCancelable(true);


                final EditText thoughtEdit = dialog.findViewById(R.id.edit_mode_et_thought);
                ImageView copyView = dialog.findViewById(R.id.edit_mode_iv_copy);
                ImageView shareView = dialog.findViewById(R.id.edit_mode_iv_share);
                final ImageView favouriteView = dialog.findViewById(R.id.edit_mode_iv_favourite);

                thoughtEdit.setText(thought);

                copyView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        String currentThought = thoughtEdit.getText().toString();

                        // Text that is empty after trimming, for example "   ", shows a prompt
                        // instead of being copied.
                        if (!currentThought.trim().equals("")) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                                        .getSystemService(context.CLIPBOARD_SERVICE);
                                clipboard.setText(currentThought);
                            } else {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                                        .getSystemService(context.CLIPBOARD_SERVICE);
                                android.content.ClipData clip = android.content.ClipData
                                        .newPlainText("thought", currentThought);
                                clipboard.setPrimaryClip(clip);
                            }
                            Toast.makeText(context, "Thought copied",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(DetailActivity.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

                shareView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String currentThought = thoughtEdit.getText().toString();
                        if (!currentThought.trim().equals("")) {
                            Intent sharingIntent = new Intent(
                                    Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(
                                    android.content.Intent.EXTRA_TEXT,
                                    currentThought);
                            // The chooser lets the user pick any app that accepts plain text.
                            context.startActivity(Intent.createChooser(sharingIntent,
                                    "Share via.."));

                        } else {
                            Toast.makeText(DetailActivity.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
                favouriteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String currentThought = thoughtEdit.getText().toString();

                        if (!currentThought.trim().equals("")) {
                            Toast.makeText(context, "Add to favourite",
                                    Toast.LENGTH_LONG).show();
                            ThoughtStore thoughtStore = new ThoughtStore();
                            // Edited text is saved under "OWN Thought", not under the page's
                            // category. The page's star shows whether the page's own text is
                            // stored.
                            thoughtStore.insertFavourite(context, "OWN Thought", currentThought);
                            favouriteIcon.setImageResource(thoughtStore.countFavourite(context, thought) == 0
                                    ? R.drawable.fav_status : R.drawable.selected_star);
                            // The dialog's own star only ever turns filled here. It does not
                            // toggle back, because this button only inserts.
                            favouriteView.setImageResource(R.drawable.selected_star);
                        } else {
                            Toast.makeText(DetailActivity.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

                dialog.show();
                break;
            case R.id.detail_iv_share:
                String thought1 = thoughts.get(currentIndex).text;
                // A chooser over ACTION_SEND with plain text; sharing goes through any capable
                // app.
                Intent sharingIntent = new Intent(
                        Intent.ACTION_SEND);

                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(
                        android.content.Intent.EXTRA_TEXT,
                        thought1);
                context.startActivity(Intent.createChooser(sharingIntent,
                        "Share via.."));
                break;
            case R.id.detail_whatsapp_iv:
                String thought2 = thoughts.get(currentIndex).text;
                packageManager = this.getPackageManager();
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");

                    // Throws when WhatsApp is not installed
                    packageManager.getPackageInfo(
                            "com.whatsapp", PackageManager.GET_META_DATA);


                    // setPackage narrows the chooser to that one app, so the share goes only
                    // there. The package check above is what routes the missing-app case to the
                    // toast.
                    i.setPackage("com.whatsapp");


                    i.putExtra(Intent.EXTRA_TEXT, thought2);
                    startActivity(Intent.createChooser(i, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(this, "WhatsApp not Installed",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.detail_fb_iv:
                final String thought3 = thoughts.get(currentIndex).text;
                // The text is copied to the clipboard first, so it is already available whichever
                // app opens below.
                sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                            .getSystemService(context.CLIPBOARD_SERVICE);
                    clipboard.setText(thought3);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                            .getSystemService(context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("thought", thought3);
                    clipboard.setPrimaryClip(clip);

                }


                packageManager = this.getPackageManager();
                // If the package check or the launch throws, the catch opens the fallback URI with
                // ACTION_VIEW instead.
                try {
                    // Throws when the Facebook app is not installed
                    packageManager.getPackageInfo(
                            "com.facebook.katana", 0);


                    Intent intentFbook = new Intent(
                            "android.intent.category.LAUNCHER");
                    intentFbook.setClassName("com.facebook.katana",
                            "com.facebook.katana.LoginActivity");
                    startActivity(intentFbook);

                } catch (Exception e) {
                    Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse("facebook://facebook.com/post"));
                    startActivity(intent);
                }

                break;
            case R.id.button_ok_got_it:
                // The hint only hides here. The counter was already saved in onCreate, so the hint
                // does not return on the next launch.
                detailFirstView.setVisibility(View.GONE);
                break;
            case R.id.detail_iv_favourite:
                String currentThought = thoughts.get(currentIndex).text;
                ThoughtStore thoughtStore = new ThoughtStore();
                // Favouriting toggles on the stored count: a count of 0 inserts the thought under
                // the current category and fills the star. Any other count deletes it by its text
                // and shows the outline star. The adapter is then notified so the pages can redraw
                // with the new state.
                if (thoughtStore.countFavourite(context, currentThought) == 0) {
                    Toast.makeText(context, "Add to favourite",
                            Toast.LENGTH_LONG).show();
                    thoughtStore.insertFavourite(context, category, currentThought);
                    favouriteIcon.setImageResource(R.drawable.selected_star);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "Remove favourite",
                            Toast.LENGTH_LONG).show();
                    thoughtStore.deleteFavourite(context, currentThought);
                    favouriteIcon.setImageResource(R.drawable.fav_status);
                    adapter.notifyDataSetChanged();
                }

                break;

        }
    }
}
