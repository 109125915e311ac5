/*
 * Shows a swipeable set of thoughts passed in through the launching intent and lets the user copy,
 * edit, share, favourite or post the current one. onCreate binds the views, reads the category,
 * the list and the start index, fills the pager and draws the favourite star for the start page.
 * After that, the static PageChangeListener keeps currentItem and the star in step with the page
 * shown. Each action in onViewClicked rebuilds the current thought's text from thoughts and
 * currentItem, so both must be set before any click. A help overlay appears on the first launch,
 * tracked in shared preferences, and an interstitial ad is shown once it finishes loading while
 * the activity has not paused.
 */
package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import com.app.adapter.QuotePagerAdapter;
import com.app.ads.AdHelper;
import com.app.database.ThoughtStore;
import com.app.model.AuthoredThought;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class DetailActivityThought extends AppCompatActivity {
    /**
     * These four fields are static so the static PageChangeListener can read and update them; they
     * hold whatever the latest onCreate set and are shared by every instance of this activity.
     */
    static ArrayList<AuthoredThought> thoughts;
    static int currentItem;
    static Context context;
    String category;
    static ImageView favouriteIv;
    /**
     * thoughtText and suffix are scratch values; each action recomputes them before use.
     */
    private String thoughtText;
    private String suffix;
    private int sdkVersion;
    private PackageManager packageManager;
    QuotePagerAdapter adapter;
    private SharedPreferences prefs;
    /**
     * Loaded from preferences in onCreate and written back only when it is below 1.
     */
    private int launchCount = 0;
    private InterstitialAd interstitialAd;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.detail_first_view)
    LinearLayout detailFirstView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail_iv_copy)
    ImageView detailIvCopy;
    @BindView(R.id.detail_iv_edit)
    ImageView detailIvEdit;
    @BindView(R.id.detail_view_pager)
    ViewPager detailViewPager;
    @BindView(R.id.detail_iv_share)
    ImageView detailIvShare;
    @BindView(R.id.detail_whatsapp_iv)
    ImageView detailWhatsappIv;
    @BindView(R.id.detail_fb_iv)
    ImageView detailFbIv;
    @BindView(R.id.button_ok_got_it)
    Button buttonOkGotIt;

    /**
     * Replaced each time the edit dialog opens and used by that dialog's listeners.
     */
    ImageView dialogCopyIv;
    ImageView dialogShareIv;
    ImageView dialogFavouriteIv;

    EditText dialogThoughtEt;

    private static class PageChangeListener extends
            ViewPager.SimpleOnPageChangeListener {

        /**
         * Runs when the user settles on a new page; it records the index and redraws the star to
         * match whether that page's text is stored as a favourite.
         */
        @Override
        public void onPageSelected(int position) {
            Log.i("page", "page selected " + position);
            currentItem = position;
            String suffix = "";
            // The lookup key is the text plus a blank line and '-author', except when the author
            // is '---', which adds nothing. For example, text 'Be kind' with author 'Unknown'
            // gives 'Be kind', two newlines, then '-Unknown'. Every pager action builds the key
            // the same way so the strings match the store.
            if (!thoughts.get(position).author.equals("---")) {
                suffix = "\n\n-" + thoughts.get(position).author;
            }
            String thoughtText = thoughts.get(position).text
                    + suffix;
            // The code treats a zero count as not stored, which selects the empty star; any other
            // count selects the filled one.
            int count = new ThoughtStore().countFavourite(context, thoughtText);
            if (count == 0) {

                favouriteIv.setImageResource(R.drawable.fav_status);
            } else {

                favouriteIv.setImageResource(R.drawable.selected_star);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back key, including the custom
        // transition.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the transition applies to the activity that is closing now.
        overridePendingTransition(R.anim.animation3, R.anim.animation4);
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);
        ButterKnife.bind(this);
        // getExtras() is used directly, so the launching intent must carry extras that include a
        // category.
        category = getIntent().getExtras().getString("category");
        setTitle(category + " THOUGHT");
        // The toolbar is installed as the action bar before the getSupportActionBar calls below
        // configure its up arrow.
        setSupportActionBar(toolbar);
        toolbar.setTitle(category + " THOUGHT");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        // The listener shows the ad as soon as it reports loaded; onPause removes it.
        interstitialAd = AdHelper.createInterstitialAd(this, "YOUR_DETAIL_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        // Published to the static field for PageChangeListener and the click handlers.
        context = this;

        // Looked up by hand because the star has a click binding but no field binding.
        favouriteIv = findViewById(R.id.detail_iv_favourite);

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The count defaults to 0, so on a first launch the overlay is made visible and 1 is
        // stored; later launches read 1 and skip this block.
        launchCount = prefs.getInt("key",0);

        if(launchCount<1){
            detailFirstView.setVisibility(View.VISIBLE);
            launchCount ++;

            // We stored the new launch count value
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", launchCount);
            // commit writes synchronously, so the new count is saved before onCreate continues.
            editor.commit();

        }

        AdHelper.hideAd(findViewById(R.id.adView));

        Intent intent = getIntent();
        // The extra must be a serialized ArrayList of AuthoredThought; curr_item falls back to 0
        // when absent.
        thoughts = (ArrayList<AuthoredThought>) intent.getSerializableExtra("mylist");
        currentItem = intent.getIntExtra("curr_item", 0);
        adapter = new QuotePagerAdapter(DetailActivityThought.this, thoughts, category);
        detailViewPager.setAdapter(adapter);
        // The start page is set before the listener is attached, so the listener does not run for
        // it; the star for the start page is drawn by hand below.
        detailViewPager.setCurrentItem(currentItem);
        PageChangeListener pageListener = new PageChangeListener();
        detailViewPager.setOnPageChangeListener(pageListener);
        suffix = "";
        if (!thoughts.get(currentItem).author.equals("---")) {
            suffix = "\n\n-" + thoughts.get(currentItem).author;
        }
        thoughtText = thoughts.get(currentItem).text + suffix;
        int count = new ThoughtStore().countFavourite(context, thoughtText);
        if (count == 0) {
            favouriteIv.setImageResource(R.drawable.fav_status);
        } else {
            favouriteIv.setImageResource(R.drawable.selected_star);
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        if(interstitialAd!=null){
            // With the listener gone, an ad that finishes loading after the activity pauses is no
            // longer shown.
            interstitialAd.setAdListener(null);
        }
    }

    @OnClick({R.id.detail_iv_copy, R.id.detail_iv_edit, R.id.detail_iv_share, R.id.detail_whatsapp_iv, R.id.detail_fb_iv, R.id.button_ok_got_it,R.id.detail_iv_favourite})
    public void onViewClicked(View view) {
        String suffix;
        switch (view.getId()) {
            case R.id.detail_iv_copy:
                suffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    suffix = "\n\n-" + thoughts.get(currentItem).author;
                }
                thoughtText = thoughts.get(currentItem).text + suffix;
                sdkVersion = Build.VERSION.SDK_INT;
                // Below Honeycomb only the older text clipboard exists; later versions put a
                // plain-text ClipData labelled 'thought' on the primary clip.
                if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(thoughtText);
                } else {
                    android.content.ClipboardManager clipboard =

                            (android.content.ClipboardManager) context
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("thought", thoughtText);
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(context, "Thought copied", Toast.LENGTH_LONG)
                        .show();
                break;
            case R.id.detail_iv_edit:
                // A fresh local rather than the thoughtText field, so the favourite listener below
                // can capture it; it holds the page text as it was when the dialog opened.
                String editSuffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    editSuffix = "\n\n-" + thoughts.get(currentItem).author;
                }
                String editThoughtText = thoughts.get(currentItem).text + editSuffix;
                // A new dialog is built on each click, and its views replace those of any earlier
                // dialog in the fields.
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.edit_detail_dialog);
                dialog.setCancelable(true);
                dialogThoughtEt = dialog.findViewById(R.id.edit_mode_et_thought);
                dialogCopyIv = dialog.findViewById(R.id.edit_mode_iv_copy);
                dialogShareIv = dialog.findViewById(R.id.edit_mode_iv_share);
                dialogFavouriteIv = dialog.findViewById(R.id.edit_mode_iv_favourite);
                dialogThoughtEt.setText(editThoughtText);
                dialogCopyIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String thought = dialogThoughtEt.getText().toString();
                        // Text that is empty or only whitespace gets a prompt instead of being
                        // copied; the share and favourite buttons apply the same check.
                        if (!thought.trim().equals("")) {
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setText(thought);
                            } else {
                                android.content.ClipboardManager clipboard =

                                        (android.content.ClipboardManager) context
                                                .getSystemService(Context.CLIPBOARD_SERVICE);
                                android.content.ClipData clip = android.content.ClipData
                                        .newPlainText("thought", thought);
                                clipboard.setPrimaryClip(clip);

                            }
                            Toast.makeText(context, "Thought copied",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(DetailActivityThought.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
                dialogShareIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String thought = dialogThoughtEt.getText().toString();

                        if (!thought.trim().equals("")) {

                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, thought);
                            // The chooser lets the user pick any app that accepts plain text.
                            context.startActivity(Intent.createChooser(sendIntent,
                                    "Share via.."));
                        } else {
                            Toast.makeText(DetailActivityThought.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }

                    }
                });
                dialogFavouriteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String thought = dialogThoughtEt.getText().toString();
                        if (!thought.trim().equals("")) {
                            Toast.makeText(context, "Add to favourite",
                                    Toast.LENGTH_LONG).show();
                            ThoughtStore dbHelper = new ThoughtStore();
                            // Edited text is saved under the category "OWN Thought". The pager's
                            // star shows whether the page's own key is stored.
                            dbHelper.insertFavourite(context, "OWN Thought",
                                    thought);
                            // E.g. saving the text unchanged makes the count nonzero and turns the
                            // star selected, while saving an edited version leaves the star
                            // showing the page's earlier state.
                            favouriteIv.setImageResource(dbHelper.countFavourite(context, editThoughtText) == 0
                                    ? R.drawable.fav_status : R.drawable.selected_star);
                            // The dialog's own star is set directly after the insert, without
                            // checking the store.
                            dialogFavouriteIv.setImageResource(R.drawable.selected_star);
                        } else {
                            Toast.makeText(DetailActivityThought.this, "Enter some Thought",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.detail_iv_favourite:
                suffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    suffix = "\n\n-" + thoughts.get(currentItem).author;
                }
                String thought = thoughts.get(currentItem).text
                        + suffix;
                ThoughtStore dbHelper = new ThoughtStore();
                // The button toggles: a zero count inserts the text under the category 'Thought',
                // and any other count deletes it by text.
                int cont = dbHelper.countFavourite(context, thought);
                if (cont == 0) {
                    Toast.makeText(context, "Add to favourite",
                            Toast.LENGTH_LONG).show();
                    dbHelper.insertFavourite(context, "Thought",
                            thought);
                    favouriteIv.setImageResource(R.drawable.selected_star);
                    // Called after each change to the store so the pager refreshes its pages.
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "Remove favourite",
                            Toast.LENGTH_LONG).show();
                    dbHelper.deleteFavourite(context, thought);
                    favouriteIv.setImageResource(R.drawable.fav_status);
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.detail_iv_share:
                suffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    suffix = "\n\n-" + thoughts.get(currentItem).author;
                }

                thoughtText = thoughts.get(currentItem).text + suffix;

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, thoughtText);
                context.startActivity(Intent.createChooser(sendIntent,
                        "Share via.."));
                break;
            case R.id.detail_whatsapp_iv:
                suffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    suffix = "\n\n-" + thoughts.get(currentItem).author;
                }

                thoughtText = thoughts.get(currentItem).text + suffix;

                // getPackageInfo throws NameNotFoundException when com.whatsapp is not installed,
                // which skips to the toast before any activity starts.
                packageManager = getPackageManager();
                try {
                    android.content.Intent sendIntentWhatsapp = new android.content.Intent(android.content.Intent.ACTION_SEND);
                    sendIntentWhatsapp.setType("text/plain");
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // setPackage limits the chooser to that one app.
                    sendIntentWhatsapp.setPackage("com.whatsapp");
                    sendIntentWhatsapp.putExtra(android.content.Intent.EXTRA_TEXT, thoughtText);
                    startActivity(android.content.Intent.createChooser(sendIntentWhatsapp, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.detail_fb_iv:
                String quote;
                suffix = "";
                if (!thoughts.get(currentItem).author.equals("---")) {
                    suffix = "\n\n-" + thoughts.get(currentItem).author;
                }

                quote = thoughts.get(currentItem).text + suffix;
                // The text goes to the clipboard first because the intent started below carries no
                // text, so the user has to paste it.
                sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(quote);
                } else {
                    android.content.ClipboardManager clipboard =

                            (android.content.ClipboardManager) context
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("thought", quote);
                    clipboard.setPrimaryClip(clip);
                }
                packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                    android.content.Intent sendIntentFb = new android.content.Intent(android.content.Intent.CATEGORY_LAUNCHER);
                    sendIntentFb.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                    startActivity(sendIntentFb);
                } catch (Exception e) {
                    startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("facebook://facebook.com/post")));
                }

                break;
            case R.id.button_ok_got_it:
                // Hides the first-launch overlay; the count stored in onCreate keeps it from being
                // shown on later launches.
                detailFirstView.setVisibility(View.GONE);
                break;
        }

    }

}
