package com.app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The app's one place for the ads SDK: it starts the SDK, requests interstitials and hides
 * banners.
 */
public class AdHelper {

    public AdHelper(Activity activity) {
        MobileAds.initialize(activity);
    }

    /**
     * Returns an interstitial for the unit with an ad already requested. Callers show it from
     * their listener once it has loaded.
     */
    public static InterstitialAd createInterstitialAd(Context context, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void hideAd(AdView adView) {
        adView.setVisibility(View.GONE);
    }
}
