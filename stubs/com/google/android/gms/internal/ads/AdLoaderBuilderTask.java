// Stand-in for the ad SDK's ad-loader builder task: create() makes the native ad loader builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderTask {

    public AdLoaderBuilderTask(AdClient client, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public NativeAdLoaderBuilder create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder();
    }
}
