// Stand-in for the ads SDK (com.google.android.gms.ads): there is no ad server here, so no ad
// ever loads or shows. Only the members that the app and AdHelper call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that layouts can inflate; it stays empty. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
