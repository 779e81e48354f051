// Stand-in for the ad SDK's ad listener wrapper; no ad event ever reaches the listener.
package app.ads.component;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {

    public AdListenerWrapper(AdListener listener) {
    }
}
