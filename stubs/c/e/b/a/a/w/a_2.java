// Stand-in for the ad SDK's logging helper (obfuscated w.a_2): writes the message and error to the log.
package c.e.b.a.a.w;

import android.util.Log;

public class a_2 {

    public static void K1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void O1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void T1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
