/*
 * Lists every category name from the category_list table in alphabetical order and opens
 * SubCategoryActivity for the one tapped. onCreate binds the views, makes the toolbar the action
 * bar with an up arrow and then calls loadCategories. loadCategories also sets up an interstitial
 * ad that shows itself once loaded. Back and up both go through onBackPressed, which applies the
 * transition animations.
 */
package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.adapter.CategoryAdapter;
import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;
import com.app.model.Category;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class StatusActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Filled by loadCategories and indexed by adapter position in the click callback.
     */
    final ArrayList<Category> categories = new ArrayList<Category>();

    CategoryAdapter adapter;
    /**
     * Public and static, so the last chosen category name stays readable from other classes after
     * this screen is gone.
     */
    public static String selectedCategory;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Clears and refills categories from a query ordered by name, so rows Work, Love, Life are
     * listed as Life, Love, Work. An empty table gives an empty list because the loop never runs.
     */
    private void loadCategories() {
        interstitialAd = AdHelper.createInterstitialAd(this, "ca-app-pub-0000000000000000/0000000002");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        // Clearing first keeps the list from doubling if this runs again.
        categories.clear();
        DatabaseHelper helper = new DatabaseHelper(this);
        SQLiteDatabase db = helper.getReadableDatabase();
        String query = "select name from category_list ORDER BY name";

        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Category category = new Category();
            category.name = cursor.getString(0);
            categories.add(category);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        adapter = new CategoryAdapter(this, categories, new CategoryAdapter.CategoryClickListener() {

            @Override
            public void onCategorySelected(int position) {

                // The category name is both stored in the static field and sent as the category
                // extra, which SubCategoryActivity reads and uses as a table name.
                selectedCategory = categories.get(position).name;
                Intent intent = new Intent(StatusActivity.this, SubCategoryActivity.class);
                intent.putExtra("category", categories.get(position).name);
                startActivity(intent);
                StatusActivity.this.overridePendingTransition(R.anim.animation, R.anim.animation2);
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        super.onBackPressed();
    }




    private InterstitialAd interstitialAd;
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category);
        // Binding must come before setSupportActionBar, which needs the toolbar field filled.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.status_collection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        loadCategories();

        // The banner is looked up by id again here and handed to AdHelper.hideAd.
        AdHelper.hideAd(findViewById(R.id.adView));
    }

    @Override
    public void onPause() {
        // Dropping the listener means an interstitial that finishes loading while the activity is
        // paused is not shown.
        super.onPause();
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
