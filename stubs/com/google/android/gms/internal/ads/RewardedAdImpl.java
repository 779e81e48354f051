// Stand-in for the ad SDK's rewarded ad implementation: its own remote end, whose loadAd() requests nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public class RewardedAdImpl {

    public final RewardedAdImpl remote = this;
    public final Context context;

    public RewardedAdImpl(Context context) {
        this.context = context;
    }

    // Loads a rewarded ad: nothing is requested, so the load callback is never called.
    public void loadAd(InternalAdRequest request, RewardedAdLoadCallbackWrapper callback) throws RemoteException {
    }
}
