// Stand-in for Google Mobile Ads' RewardedAd: its inner ad (impl) loads nothing, so show() only keeps the callback (shown) and grants no reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.RewardedAdImpl;

public class RewardedAd {

    public final RewardedAdImpl impl;
    public RewardedAdCallback shown;

    public RewardedAd(Context context, String adUnitId) {
        impl = new RewardedAdImpl(context);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        shown = callback;
    }
}
