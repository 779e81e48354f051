package app.crown.listeners;

import com.belvalor.beardphotoeditor.MainActivity;

import c.e.b.a.a.u.k;

/**
 * Hands a loaded native ad to the home screen, which releases it in onDestroy.
 */
public class NativeAdListener implements k.a_2 {

    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k ad) {
        activity.adLoader = ad;
    }
}
