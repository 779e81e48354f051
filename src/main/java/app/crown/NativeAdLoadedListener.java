package app.crown;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.belvalor.beardphotoeditor.ShareImageActivity;


/**
 * Hands a loaded native ad to the share screen, which releases it in onDestroy.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ShareImageActivity activity;

    public NativeAdLoadedListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Runs once per loaded ad; the field keeps only the latest ad handed over.
        activity.nativeAdHolder = ad;
    }
}
