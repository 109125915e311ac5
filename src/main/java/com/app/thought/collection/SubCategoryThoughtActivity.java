/*
 * Shows one page of up to 200 quotes from the category's table as a shuffled, searchable list, and
 * opens a detail screen for a tapped quote. onCreate reads the start, end and category extras,
 * picks the table, loads the rows into the static quotes list, shuffles it and hands it to a
 * ThoughtAdapter. The search menu item flips toggleSearch between a text field in the action bar,
 * whose edits filter the adapter, and the normal title; back closes search before leaving.
 * onPrepareOptionsMenu must run before toggleSearch, since it supplies searchItem. An interstitial
 * ad shows as soon as it loads, until onPause removes its listener.
 */
package com.app.thought.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.adapter.ThoughtAdapter;
import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;
import com.app.model.AuthoredThought;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SubCategoryThoughtActivity extends AppCompatActivity{
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.adView)
	AdView adView;

	/**
	 * Static, so it outlives this activity and is shared by every instance; onCreate clears it
	 * before loading, so opening another page replaces the list's contents.
	 */
	public static ArrayList<AuthoredThought> quotes=new ArrayList<AuthoredThought>();
	private MenuItem searchItem;
	ThoughtAdapter adapter;
	int start,end;
	String tableName;
	/**
	 * True while the action bar shows the search field; toggleSearch and onBackPressed branch on
	 * it.
	 */
	private boolean searchOpen;
	private EditText searchEditText;
	private InterstitialAd interstitialAd;

	@Override
	public boolean onSupportNavigateUp()
	{
		onBackPressed();
		return true;
	}

	/**
	 * Each call flips between the two action-bar states; searchItem must already be set by
	 * onPrepareOptionsMenu, and the closing branch relies on searchEditText from an earlier open.
	 */
	protected void toggleSearch() {
		ActionBar actionBar=getSupportActionBar();
		if (searchOpen) {

			// search is open - close it
			actionBar.setDisplayShowCustomEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
			// hide the keyboard
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		    inputMethodManager.toggleSoftInputFromWindow(recyclerView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED,0);
			// The whole list comes back once the search field is gone.
			adapter.filter("");

			searchItem.setIcon(getResources().getDrawable(R.drawable.search));
			searchOpen = false;

		} else {

			// open search
			actionBar.setDisplayShowCustomEnabled(true);
			//  set the custom view
			actionBar.setCustomView(R.layout.search_layout);
			actionBar.setDisplayShowTitleEnabled(false);

			View view = actionBar.getCustomView();

			searchEditText = view.findViewById(R.id.txt_search);
			// setCustomView inflates the layout again on each open, so this listener goes on a new
			// field every time.
			searchEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}

				@Override
				public void afterTextChanged(Editable searchedText) {
					// Lower-cased with the default locale before filtering, so typing "Life"
					// passes "life" to the adapter.
					String text = searchEditText.getText().toString().toLowerCase(Locale.getDefault());
					adapter.filter(text);
				}
			});
			searchEditText.requestFocus();

			// open the keyboard focused on the search field
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);

			// change search item icon to close
			searchItem.setIcon(getResources().getDrawable(R.drawable.close));
			searchOpen = true;
		}
	}
	@Override
	public void onBackPressed() {
		// With search open, back only closes it, so a second press is needed to leave the screen.
		if (searchOpen) {
			toggleSearch();
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.animation3, R.anim.animation4);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);
		ButterKnife.bind(this);

		Intent i=getIntent();
		// Both extras are required, because getExtras() returns null when the intent carries none.
		// "start" is the first row, 1-based; "end" only appears in the title.
		start=i.getExtras().getInt("start");
		end=i.getExtras().getInt("end");
		// For extras start 201 and end 400, the title reads "201 to 400 Thought".
		setTitle(start+" to "+end+" Thought");
		toolbar.setTitle(start+" to "+end+" Thought");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

		// The table follows ThoughtActivity.category, taken from the intent when it carries one, as
		// after a process restart. Values other than 1, 2 or 3 leave tableName null.
		ThoughtActivity.category = i.getIntExtra("category", ThoughtActivity.category);
		if(ThoughtActivity.category==1)
		{
			tableName="life_author_quote";
		}
		else if(ThoughtActivity.category==2)
		{
			tableName="leadership_quotes";
		}
		else if(ThoughtActivity.category==3)
		{
			tableName="life_quote";
		}
		interstitialAd = AdHelper.createInterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The listener runs on load, so the ad appears over the list without any user
				// action.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}
		});
		quotes.clear();
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Reads up to 200 rows after skipping start - 1 rows, so start 201 reads rows 201 to 400.
		// "Orders" parses as a table alias, not an ORDER BY, so rows arrive in SQLite's order.
		String sql="select quote,author from "+tableName+" Orders LIMIT 200 OFFSET "+(start-1);
		Cursor c = db.rawQuery(sql,null);

		// On an empty result isAfterLast is already true, so the loop adds nothing and the list
		// stays empty.
		c.moveToFirst();
		while(!c.isAfterLast())
		{
			AuthoredThought data = new AuthoredThought();
			// Column 0 is quote and column 1 is author, in the order the select names them.
			data.text=c.getString(0);
			data.author=c.getString(1);
			quotes.add(data);
			c.moveToNext();
		}
		c.close();
		db.close();
		// The shuffle runs before the adapter is built, so the page shows its rows in a new random
		// order each time it is created.
		Collections.shuffle(quotes);
		adapter = new ThoughtAdapter(SubCategoryThoughtActivity.this, quotes,new ThoughtAdapter.ThoughtListener(){
			@Override
			public void onItemClick(int position) {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
				Intent i = new Intent(SubCategoryThoughtActivity.this, DetailActivityThought.class);
				i.putExtra("category", "Collection of");
				i.putExtra("curr_item", position);
				// The detail screen gets the whole shuffled list, with the clicked position as its
				// index into it.
				i.putExtra("mylist", quotes);
				startActivity(i);
				overridePendingTransition(R.anim.animation, R.anim.animation2);
	        }
		});

        // set layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(SubCategoryThoughtActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		AdHelper.hideAd(findViewById(R.id.adView));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Tapping the search item opens or closes search; any other item goes to the superclass.
		case R.id.search:
			toggleSearch();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (interstitialAd != null) {
			// onResume does not set the listener again.
			interstitialAd.setAdListener(null);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Kept for toggleSearch, which switches its icon between search and close.
		searchItem = menu.findItem(R.id.search);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

	}
}
