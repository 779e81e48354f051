// Stand-in for the ad SDK's logging helper: writes the message and error to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void remoteCallWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
