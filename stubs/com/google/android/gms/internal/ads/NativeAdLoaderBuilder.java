// Stand-in for the ad SDK's native ad loader builder; build() builds the loader, which is this same object, and its loadAd() requests nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class NativeAdLoaderBuilder {

    public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public NativeAdLoaderBuilder build() throws RemoteException {
        return this;
    }

    // Loads an ad: nothing is requested, so no ad arrives.
    public void loadAd(InternalAdRequest request) throws RemoteException {
    }
}
