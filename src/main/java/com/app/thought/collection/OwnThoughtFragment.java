/*
 * Lets the user type a thought, then favourite it, share it or save it to the own_thought table,
 * and lists the saved thoughts newest first. onCreateView binds the views, fills ownThoughts from
 * the database and sets up an interstitial ad that shows itself once loaded. Each save inserts the
 * text and rebuilds the list from the table; favouriting and sharing leave the list alone.
 * loadThoughts appends to the shared ownThoughts list, so each caller clears it first.
 */
package com.app.thought.collection;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.adapter.FavouriteAdapter;
import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;
import com.app.database.ThoughtStore;
import com.app.model.Tag;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

public class OwnThoughtFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.own_tho_et_thought)
    EditText ownThoEtThought;
    @BindView(R.id.own_tho_iv_favourite)
    ImageView ownThoIvFavourite;
    @BindView(R.id.own_tho_iv_share)
    ImageView ownThoIvShare;
    @BindView(R.id.own_tho_iv_save)
    ImageView ownThoIvSave;

    /**
     * Set only by the save action, to the text just stored.
     */
    private String thought;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private InterstitialAd interstitialAd;
    /**
     * Backs the list adapter; loadThoughts appends to it and never clears it itself.
     */
    final ArrayList<Tag> ownThoughts = new ArrayList<Tag>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.own_thought, container, false);
        unbinder = ButterKnife.bind(this, view);
        // loadThoughts only appends, so without this clear a recreated view would list every
        // thought twice.
        ownThoughts.clear();
        loadThoughts();
        // The banner is handed to AdHelper.hideAd right after binding.
        AdHelper.hideAd(adView);
        interstitialAd = AdHelper.createInterstitialAd(getActivity(), "ca-app-pub-0000000000000000/0000000001");
        // The listener shows the interstitial as soon as it reports loaded; onPause removes it, so
        // a load that finishes after the pause shows nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        return view;
    }

    /**
     * Reads the text column of every own_thought row into a Tag's name, reverses the list and
     * installs a fresh adapter and layout manager on the recycler. An empty table gives an empty
     * list, since moveToFirst leaves the cursor after the last row and the loop never runs. For
     * rows read as A, B, C the list shows C, B, A.
     */
    public void loadThoughts() {
        DatabaseHelper helper = new DatabaseHelper(getActivity());
        SQLiteDatabase db = helper.getReadableDatabase();
        String query = "select " + "text" + " from " + "own_thought";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Tag message = new Tag();
            message.name = cursor.getString(0);
            ownThoughts.add(message);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        // newest thoughts first
        Collections.reverse(ownThoughts);
        // A new adapter is built on each call instead of notifying the old one, so the view always
        // shows the current contents of ownThoughts.
        FavouriteAdapter adapter = new FavouriteAdapter(getActivity(), ownThoughts);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume writes 1 to MainActivity's static currentPosition.
        MainActivity.currentPosition = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }


    /**
     * One handler serves all three icons and picks the action by view id. Each action first
     * requires text that is not empty after trimming, so input such as three spaces only shows the
     * Enter some Thought toast.
     */
    @OnClick({R.id.own_tho_iv_favourite, R.id.own_tho_iv_share, R.id.own_tho_iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.own_tho_iv_favourite:
                // The stored favourite keeps the untrimmed text with its surrounding spaces; only
                // the emptiness test trims.
                String msg = ownThoEtThought.getText().toString();
                if (!ownThoEtThought.getText().toString().trim().equals("")) {

                    ThoughtStore store = new ThoughtStore();
                    store.insertFavourite(getActivity(), "OWN Thought", msg);
                    Toast.makeText(getActivity(), "Add to favourite", Toast.LENGTH_LONG).show();
                    // Clearing the field after success means a second tap without new text reaches
                    // the empty-input toast.
                    ownThoEtThought.setText("");


                } else {
                    Toast.makeText(getActivity(), "Enter some Thought", Toast.LENGTH_LONG).show();
                }


                break;
            case R.id.own_tho_iv_share:
                if (!ownThoEtThought.getText().toString().trim().equals("")) {

                    String message = ownThoEtThought.getText().toString();
                    // ACTION_SEND with text/plain inside a chooser lets the user pick any app that
                    // accepts shared text.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, message);
                    getActivity().startActivity(Intent.createChooser(i, "Share via.."));

                } else {
                    Toast.makeText(getActivity(), "Enter some Thought", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.own_tho_iv_save:
                if (!ownThoEtThought.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Save Thought", Toast.LENGTH_LONG).show();
                    thought = ownThoEtThought.getText().toString();
                    // After the insert the list is cleared and reloaded from the table, so the new
                    // thought appears first once loadThoughts reverses the rows.
                    new ThoughtStore().insertThought(getActivity(), thought);
                    ownThoughts.clear();
                    loadThoughts();
                    ownThoEtThought.setText("");
                } else {
                    Toast.makeText(getActivity(), "Enter some Thought", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
