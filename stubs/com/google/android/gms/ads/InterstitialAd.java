// Stand-in for Google Mobile Ads' InterstitialAd (readable names over c.e.b.a.a.k): never loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.a.a.k;

public class InterstitialAd extends k {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        e(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        d(listener);
    }

    public void loadAd(AdRequest request) {
        c(request);
    }
}
