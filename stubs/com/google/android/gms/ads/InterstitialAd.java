// Stand-in for the ads SDK (com.google.android.gms.ads): there is no ad server here, so no ad
// ever loads or shows. Only the members that the app and AdHelper call.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad whose request never succeeds: isLoaded stays false and the listener is never told. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** With no ad server there is nothing to fetch, so the request ends without an ad. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
