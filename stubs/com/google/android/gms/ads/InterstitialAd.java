// Stand-in for Google Mobile Ads' InterstitialAd: never loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    // No ad event ever reaches the listener.
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    // Requests an ad: nothing is requested.
    public void loadAd(AdRequest request) {
    }

    // Shows the loaded ad: there is none.
    public void show() {
    }
}
