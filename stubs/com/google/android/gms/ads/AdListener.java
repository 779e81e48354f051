// Stand-in for Google Mobile Ads' AdListener: onAdLoaded, onAdClosed, onAdFailedToLoad; the stand-in SDK calls none of them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
