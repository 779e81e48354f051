// Stand-in for Google Mobile Ads' RewardedAdCallback: onUserEarnedReward(), which the stand-in SDK never calls.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onUserEarnedReward() {
    }
}
