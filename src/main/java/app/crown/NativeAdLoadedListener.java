package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

import c.e.b.a.a.u.k;

/**
 * Hands a loaded native ad to the share screen, which releases it in onDestroy.
 */
public class NativeAdLoadedListener implements k.a_2 {

    public final ShareImageActivity activity;

    public NativeAdLoadedListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k ad) {
        activity.nativeAdHolder = ad;
    }
}
