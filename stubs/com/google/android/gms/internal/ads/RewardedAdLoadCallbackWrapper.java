// Stand-in for the ad SDK's rewarded-ad load callback wrapper; the stand-in SDK never calls the callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadCallbackWrapper {

    public RewardedAdLoadCallbackWrapper(RewardedAdLoadCallback callback, RewardedAdImpl ad) {
    }
}
