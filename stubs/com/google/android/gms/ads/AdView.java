// Stand-in for Google Mobile Ads' banner AdView: an empty view that loads no ad, so it stays as the layout has it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads an ad: nothing is requested.
    public void loadAd(AdRequest request) {
    }

    // No ad event ever reaches the listener.
    public void setAdListener(AdListener listener) {
    }
}
