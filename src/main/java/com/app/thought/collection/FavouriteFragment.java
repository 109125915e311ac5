/*
 * Lists the stored favourite thoughts, last stored row first, and lets the user delete one.
 * onCreateView inflates and binds the layout, reloads the list from the fav_thought table, and
 * sets up the recycler view and an interstitial ad. The adapter's selection callback records which
 * row is picked, and after confirmation the delete menu item removes that row from both the store
 * and the list. The favourites list is indexed by the same positions the adapter reports, which
 * the delete path relies on.
 */
package com.app.thought.collection;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.adapter.SelectableFavouriteAdapter;
import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;
import com.app.database.ThoughtStore;
import com.app.model.Note;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

public class FavouriteFragment extends Fragment {

    /**
     * Final, so it outlives a destroyed view; onCreateView clears it before reloading.
     */
    final ArrayList<Note> favourites = new ArrayList<>();
    SelectableFavouriteAdapter adapter;
    /**
     * Set by the adapter callback; itemSelected tells whether selectedPosition holds a pick that
     * has not been used yet.
     */
    int selectedPosition;
    boolean itemSelected = false;
    private InterstitialAd interstitialAd;
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.fav_recycler_view)
    RecyclerView favRecyclerView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.favourite, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The list field survives when only the view is recreated, so without clearing it the rows
        // would be loaded twice.
        favourites.clear();
        loadFavourites();
        AdHelper.hideAd(rootView.findViewById(R.id.adView));
        interstitialAd = AdHelper.createInterstitialAd(getActivity(), "YOUR_FAVOURITE_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        setHasOptionsMenu(true);
        return rootView;
    }

    private void loadFavourites() {
        DatabaseHelper helper = new DatabaseHelper(getActivity());
        SQLiteDatabase db = helper.getReadableDatabase();
        // Column 0 is the category and column 1 the text; they go into body and title
        // respectively, and title is what the delete path passes to the store.
        Cursor cursor = db.rawQuery("SELECT category,text FROM fav_thought", null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop runs
        // zero times and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Note note = new Note();
            note.body = cursor.getString(0);
            note.title = cursor.getString(1);
            favourites.add(note);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        // Reversing puts the last row the query returned at the top; e.g. rows A, B, C show as C,
        // B, A.
        Collections.reverse(favourites);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        favRecyclerView.setLayoutManager(layoutManager);
        favRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The callback only records the position; deletion happens from the menu.
        adapter = new SelectableFavouriteAdapter(getActivity(), favourites, new SelectableFavouriteAdapter.ItemSelectedListener() {

            @Override
            public void onItemSelected(int position) {
                Log.e("FavouriteFragment", "onSuitListItemClick: " + position);
                selectedPosition = position;
                itemSelected = true;
            }
        });
        favRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        switch (item.getItemId()) {
            case R.id.delete:
                Log.e("FavouriteFragment", "select: " + itemSelected);
                if (itemSelected) {
                    Log.e("FavouriteFragment", "delete: " + selectedPosition);
                    // Nothing is removed until Ok is pressed, and the handler reads
                    // selectedPosition at that moment.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alret!")
                            .setMessage("Are you sure remove this thought?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String text = favourites.get(selectedPosition).title;
                            Toast.makeText(getActivity(), "Remove thought", Toast.LENGTH_LONG).show();
                            ThoughtStore store = new ThoughtStore();
                            // The store entry is removed by its text, then the list entry at the
                            // same position is removed and the adapter is told to redraw.
                            store.deleteFavourite(getActivity(), text);
                            favourites.remove(selectedPosition);
                            adapter.notifyDataSetChanged();
                        }
                    })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                    // Cleared as soon as the dialog is shown, whether the user confirms or
                    // cancels, so each delete needs a fresh selection.
                    itemSelected = false;
                } else {
                    Log.e("FavouriteFragment", "else select: " + itemSelected);
                    Toast.makeText(getActivity(), "Please select One item...",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                flag = false;
                break;
        }
        // Returning false for other items lets other handlers process menu items this fragment
        // does not own.
        return flag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away, while the fragment object itself
        // may live on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes 1 to MainActivity's static currentPosition each time this fragment resumes.
        MainActivity.currentPosition = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (interstitialAd != null) {
            // With the listener gone, an ad that loads after the fragment pauses is no longer
            // shown.
            interstitialAd.setAdListener(null);
        }
    }
}
