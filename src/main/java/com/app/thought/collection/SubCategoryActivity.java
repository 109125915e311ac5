/*
 * Shows, in random order, the MESSAGE column of the table named by the category extra, with a
 * search box in the action bar that filters the list as the user types. onCreate loads the rows
 * into the static messages list, shuffles it and wires an adapter whose tap opens DetailActivity
 * with the category, the tapped position and the whole list. toggleSearch switches between the
 * title and the search field, and onBackPressed closes an open search before leaving.
 * onPrepareOptionsMenu stores the search item whose icon toggleSearch changes, so the menu must be
 * prepared before any search.
 */
package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.adapter.SubCategoryAdapter;
import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;
import com.app.model.Thought;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SubCategoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Public and static, so one list is shared by every instance; onCreate clears it before
     * refilling, which replaces whatever an earlier instance loaded.
     */
    public static ArrayList<Thought> messages = new ArrayList<Thought>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SubCategoryAdapter adapter;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * True while the search field is shown; toggleSearch flips it and onBackPressed checks it.
     */
    private boolean searchOpen;
    String category;
    private EditText searchField;
    /**
     * Set in onPrepareOptionsMenu; toggleSearch needs it to swap between the search and close
     * icons.
     */
    private MenuItem searchItem;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Closing hides the custom view and keyboard, restores the title, resets the filter and
     * restores the search icon. Opening inflates search_layout as the custom view, attaches a
     * watcher to its field, focuses it and shows the keyboard.
     */
    protected void toggleSearch(){
        ActionBar actionbar = getSupportActionBar();
        if (searchOpen) {
            actionbar.setDisplayShowCustomEnabled(false);
            actionbar.setDisplayShowTitleEnabled(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            imm.toggleSoftInputFromWindow(recyclerView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            // The whole list comes back once the search field is gone.
            adapter.filter("");
            searchItem.setIcon(getResources().getDrawable(R.drawable.search));
            searchOpen = false;
        } else {
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setCustomView(R.layout.search_layout);
            actionbar.setDisplayShowTitleEnabled(false);
            // setCustomView inflates a fresh layout each time search opens, so searchField points
            // to a new view that gets its own watcher.
            searchField = actionbar.getCustomView().findViewById(R.id.txt_search);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit filters on the lowercased text in the default locale, so typing
                    // LOVE filters with love.
                    String text = searchField.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                }
            });
            searchField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
            searchItem.setIcon(getResources().getDrawable(R.drawable.close));
            searchOpen = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, so leaving the screen takes a second press.
        if (searchOpen) {
            toggleSearch();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.animation3, R.anim.animation4);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_category);
        ButterKnife.bind(this);
        // Requires the launching intent to carry extras with a category string, as StatusActivity
        // provides; with no extras, getExtras returns null and this line throws.
        category = getIntent().getExtras().getString("category");
        // For category Love the title reads Love Status.
        setTitle(category + " Status");
        setSupportActionBar(toolbar);
        toolbar.setTitle(category + " Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        messages.clear();
        DatabaseHelper helper = new DatabaseHelper(this);
        SQLiteDatabase db = helper.getReadableDatabase();
        // the category name is the table name; quote it as an identifier
        String query = "select MESSAGE from \"" + category.replace("\"", "\"\"") + "\"";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Thought message = new Thought();
            message.text = cursor.getString(0);
            messages.add(message);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        // The shuffle happens before the adapter is built, so positions in the click callback
        // index this shuffled order.
        Collections.shuffle(messages);//for random

        adapter = new SubCategoryAdapter(this, messages, new SubCategoryAdapter.SubCategoryListener() {

            @Override
            public void onItemClick(int position) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides any keyboard left open by the search field before the detail screen opens.
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);

                Intent intent = new Intent(SubCategoryActivity.this, DetailActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("curr_item", position);
                // The whole shuffled list goes as an extra along with the tapped position, so the
                // receiver gets both the list and where in it the tap landed.
                intent.putExtra("mylist", messages);
                startActivity(intent);

                SubCategoryActivity.this.overridePendingTransition(R.anim.animation, R.anim.animation2);
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        AdHelper.hideAd(findViewById(R.id.adView));
        interstitialAd = AdHelper.createInterstitialAd(this, "ca-app-pub-0000000000000000/0000000003");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    private InterstitialAd interstitialAd;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;

        switch (item.getItemId()) {
            case R.id.search:
                toggleSearch();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener keeps an interstitial that loads while the activity is paused from
        // being shown.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Stores the search item each time the menu is prepared; toggleSearch uses it to change
        // the icon.
        searchItem = menu.findItem(R.id.search);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
