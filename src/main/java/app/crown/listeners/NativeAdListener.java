package app.crown.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.belvalor.beardphotoeditor.MainActivity;


/**
 * Hands a loaded native ad to the home screen, which releases it in onDestroy.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Each load overwrites the field, so the activity holds only the latest ad.
        activity.nativeAd = ad;
    }
}
