// Stand-in for the ads SDK (com.google.android.gms.ads): there is no ad server here, so no ad
// ever loads or shows. Only the members that the app and AdHelper call.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when an ad has loaded, which never happens with this stand-in. */
    public void onAdLoaded() {
    }
}
