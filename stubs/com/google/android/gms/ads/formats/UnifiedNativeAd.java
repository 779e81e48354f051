// Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded listener; the stand-in SDK delivers no native ad.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
