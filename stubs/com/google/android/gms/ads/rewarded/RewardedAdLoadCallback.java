// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: onRewardedAdLoaded(), which the stand-in SDK never calls.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public abstract void onRewardedAdLoaded();
}
