package com.app.thought.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.i;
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
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.g;

/**
 * Home screen with four buttons. Each button starts another activity, and for ThoughtActivity the
 * category is set before it starts.
 */
public class HomeFragment extends i {
    Unbinder unbinder;
    private String currentTitle;
    private View rootView;
    private Intent intent;
    private Context context;
    private g interstitialAd;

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
     * Runs on every view creation, so a new ad object and listener replace any earlier ones. p()
     * detaches the listener again.
     */
    private void setUpViews() {
        Log.e("HomeFragment", "setUpViews: ");

        interstitialAd = AdHelper.createInterstitialAd(g(), "ca-app-pub-0000000000000000/0000000000");
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = g();
        // The inflater parameter is not used. attachToRoot is false because the caller attaches
        // the returned view to container.
        rootView = ((LayoutInflater) g()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.home_main, container, false);
        Log.e("HomeFragment", "home_main: ");
        // Bind before setUpViews and before returning, so the @BindView fields and click handlers
        // exist once the view is returned.
        unbinder = ButterKnife.a(this, rootView);
        setUpViews();
        return rootView;
    }

    @Override
    public void o() {
        super.o();
        // MainActivity.onBackPressed uses the default back handling only while currentPosition is
        // 0. Any other value makes it call finish().
        MainActivity.currentPosition = 0;
    }

    @Override
    public void p() {
        super.p();
        // interstitialAd is set only in setUpViews, so it is still null if no view was ever
        // created.
        if (interstitialAd != null) {
            interstitialAd.a((a_2) null);
        }
    }

    @Override
    public void e() {
        super.e();
        // unbinder is assigned only during view creation. The InnerUnbinder from
        // HomeFragment$$ViewBinder throws IllegalStateException if it is cleared twice.
        unbinder.a();
    }

    @OnClick({R.id.button_status, R.id.button_life_a_thought, R.id.button_leader_thought, R.id.button_life_thought})
    public void onViewClicked(View view) {
        // ThoughtActivity.category is static and must be written before the Intent is started; 1,
        // 2 and 3 match the three thought buttons in order. The status button sends no "title"
        // extra.
        switch (view.getId()) {
            case R.id.button_status:
                Log.e("HomeFragment", "button_status: ");
                currentTitle = a(R.string.status_collection);
                intent = new Intent(g(), StatusActivity.class);
                a(intent);
                g().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            case R.id.button_life_a_thought:
                ThoughtActivity.category = 1;
                currentTitle = a(R.string.life_thought_authore);
                intent = new Intent(g(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                a(intent);
                g().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            case R.id.button_leader_thought:
                ThoughtActivity.category = 2;
                currentTitle = a(R.string.leadership_thought);
                intent = new Intent(g(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                a(intent);
                g().overridePendingTransition(R.anim.animation, R.anim.animation2);

                break;
            case R.id.button_life_thought:
                ThoughtActivity.category = 3;
                currentTitle = a(R.string.life_thought);
                intent = new Intent(g(), ThoughtActivity.class);
                intent.putExtra("title", currentTitle);
                a(intent);
                g().overridePendingTransition(R.anim.animation, R.anim.animation2);

                break;
        }
    }
}
