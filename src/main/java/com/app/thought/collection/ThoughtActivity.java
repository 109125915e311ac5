package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.adapter.CategoryAdapter2;
import com.app.database.DatabaseHelper;
import com.app.model.Range;
import com.app.ads.AdHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Lists the current table as ranges of about 200 rows. Tapping a range opens
 * SubCategoryThoughtActivity with its bounds.
 */
public class ThoughtActivity extends AppCompatActivity{
	// page ranges
	final ArrayList<Range> pageRanges = new ArrayList<>();
	CategoryAdapter2 pageAdapter;
	/**
	 * Static, and read here and by SubCategoryThoughtActivity. Only 1, 2 and 3 select a table.
	 */
	public static int category;
	public static String currentTable;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.adView)
	AdView adView;

	private InterstitialAd interstitialAd;

	private void loadPages() {
		pageRanges.clear();
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor c = db.rawQuery("select count(id) from " + currentTable, null);
		int count = 0;
		c.moveToFirst();
		// count(id) yields a single row, and the loop keeps its value.
		while (!c.isAfterLast()) {
			count = c.getInt(0);
			c.moveToNext();
		}
		c.close();
		db.close();
		// split the rows into pages of 200
		int distance = 200;
		int start = 1;
		// Ranges are 1-based row numbers: count 450 gives 1–200 and 201–400, then the final range
		// 401–450. A count of exactly 400 gives 1–200 and 201–400.
		for (int i = 0; i < count; i++) {
			if (i == distance) {
				Range p = new Range();
				p.from = start;
				p.to = (distance);
				Log.e("page", "Page " + start + " to " + distance);
				// The next range starts on the row after the previous end.
				start = distance + 1;
				distance += 200;
				pageRanges.add(p);
			}
		}
		Log.e("page", start + " " + count);
		// The last range is always added, so a count of 0 yields one range from 1 to 0.
		Range p = new Range();
		p.from = start;
		p.to = (count);
		pageRanges.add(p);

		pageAdapter=new CategoryAdapter2(ThoughtActivity.this, pageRanges,new CategoryAdapter2.CategoryListener() {
			@Override
			public void onItemClick(int position) {
				Intent i = new Intent(ThoughtActivity.this, SubCategoryThoughtActivity.class);
				// "from" is the first row; the next screen reads from OFFSET from - 1. The category
				// goes along, so that screen still finds its table when it is recreated.
				i.putExtra("start", pageRanges.get(position).from);
				i.putExtra("category", category);
				i.putExtra("end", pageRanges.get(position).to);
				startActivity(i);
				overridePendingTransition(R.anim.animation, R.anim.animation2);
			}

		});


		// set layout manager
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(pageAdapter);

	}
	@Override
	public boolean onSupportNavigateUp()
	{
		onBackPressed();
		return true;
	}
	@Override
	public void onBackPressed() {
		overridePendingTransition(R.anim.animation, R.anim.animation2);
		super.onBackPressed();
	}
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category);
		ButterKnife.bind(this);

		Intent i=getIntent();
		toolbar.setTitle(i.getStringExtra("title"));
		setSupportActionBar(toolbar);
		// The static category is lost when the process is restarted, so the intent's copy wins.
		category = i.getIntExtra("category", category);

		if(category==1)
		{
			currentTable="life_author_quote";
		}
		else if(category==2)
		{
			currentTable="leadership_quotes";
		}
		else if(category==3)
		{
			currentTable="life_quote";
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
		// Must run after currentTable is chosen, because the count query uses it.
		loadPages();
		interstitialAd = AdHelper.createInterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}
		});
		AdHelper.hideAd(findViewById(R.id.adView));
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (interstitialAd != null) {
			// onResume does not register the listener again.
			interstitialAd.setAdListener(null);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

	}
}
