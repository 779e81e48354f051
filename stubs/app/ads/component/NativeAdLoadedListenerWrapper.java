// Stand-in for the ad SDK's native-ad-loaded listener wrapper; no native ad ever reaches the listener.
package app.ads.component;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListenerWrapper {

    public NativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
