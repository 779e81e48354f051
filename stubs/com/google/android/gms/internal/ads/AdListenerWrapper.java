// Stand-in for the ad SDK's ad listener wrapper; no ad event ever reaches the listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {

    public AdListenerWrapper(AdListener listener) {
    }
}
