/*
 * Shows the home screen's four category buttons and starts an interstitial ad on each view
 * creation. onCreateView inflates home_main, binds the annotated fields through ButterKnife and
 * keeps the Unbinder; setUpViews then creates the ad with a listener that shows it once loaded.
 * onPause detaches that listener and onDestroyView unbinds the views. onViewClicked opens
 * StatusActivity for the status button, or ThoughtActivity with a title and a category of 1, 2 or
 * 3 for the other three. onResume writes 0 into the static MainActivity.currentPosition, which
 * both activities read when back is pressed.
 */
package com.app.thought.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.ads.AdHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class HomeFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView; unbinding twice throws, so each bind must be
     * matched by exactly one unbind.
     */
    Unbinder unbinder;
    private String currentTitle;
    private View rootView;
    private Intent intent;
    private Context context;
    private InterstitialAd interstitialAd;

    @BindView(R.id.tv_status_collection)
    TextView tvStatusCollection;
    @BindView(R.id.button_status)
    RelativeLayout buttonStatus;
    @BindView(R.id.tv_life_thought_authore)
    TextView tvLifeThoughtAuthore;
    @BindView(R.id.button_life_a_thought)
    RelativeLayout buttonLifeAThought;
    @BindView(R.id.tv_leadership_thought)
    TextView tvLeadershipThought;
    @BindView(R.id.button_leader_thought)
    RelativeLayout buttonLeaderThought;
    @BindView(R.id.tv_life_thought)
    TextView tvLifeThought;
    @BindView(R.id.button_life_thought)
    RelativeLayout buttonLifeThought;

    /**
     * Runs on every view creation, so a new ad object and listener replace any earlier ones. onPause()
     * detaches the listener again.
     */
    private void setUpViews() {
        Log.e("HomeFragment", "setUpViews: ");

        interstitialAd = AdHelper.createInterstitialAd(getActivity(), "ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again inside onAdLoaded before show() is called.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = ((LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.home_main, container, false);
        Log.e("HomeFragment", "home_main: ");
        // Binding must come before setUpViews and before any click, because the view fields and
        // the click listeners are set here.
        unbinder = ButterKnife.bind(this, rootView);
        setUpViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the home screen as current for the onBackPressed checks in MainActivity and
        // MenuActivity; with 0, both take the default back behaviour.
        MainActivity.currentPosition = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and click listeners, since the fragment instance can outlive
        // its view.
        unbinder.unbind();
    }

    @OnClick({R.id.button_status, R.id.button_life_a_thought, R.id.button_leader_thought, R.id.button_life_thought})
    public void onViewClicked(View view) {
        // Switching on the id works because all four buttons share this handler; an id other than
        // these four does nothing.
        switch (view.getId()) {
            case R.id.button_status:
                Log.e("HomeFragment", "button_status: ");
                // currentTitle is set here but, unlike in the other cases, it is not put on the
                // intent for StatusActivity.
                currentTitle = getString(R.string.status_collection);
                intent = new Intent(getActivity(), StatusActivity.class);
                startActivity(intent);
                // Calling overridePendingTransition right after startActivity applies the two
                // animations to this launch.
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            case R.id.button_life_a_thought:
                // The category is both stored in the static field and sent as an extra. For
                // example, the life-authors button gives category 1 and the life_thought_authore
                // string as the title.
                ThoughtActivity.category = 1;
                currentTitle = getString(R.string.life_thought_authore);
                intent = new Intent(getActivity(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                intent.putExtra("category", ThoughtActivity.category);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            case R.id.button_leader_thought:
                ThoughtActivity.category = 2;
                currentTitle = getString(R.string.leadership_thought);
                intent = new Intent(getActivity(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                intent.putExtra("category", ThoughtActivity.category);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);

                break;
            case R.id.button_life_thought:
                ThoughtActivity.category = 3;
                currentTitle = getString(R.string.life_thought);
                intent = new Intent(getActivity(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                intent.putExtra("category", ThoughtActivity.category);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);

                break;
        }
    }
}
