// Stand-in for the ad SDK's native-ad-loaded listener wrapper; no native ad ever reaches the listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListenerWrapper {

    public NativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
