// Stand-in for the ads SDK (com.google.android.gms.ads): there is no ad server here, so no ad
// ever loads or shows. Only the members that the app and AdHelper call.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
