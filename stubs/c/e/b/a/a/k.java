// Stand-in for the ad SDK's InterstitialAd (obfuscated k): never loads, so it is never shown.
package c.e.b.a.a;

import android.content.Context;

public class k {

    public k(Context context) {
    }

    // Sets the ad unit id.
    public void e(String adUnitId) {
    }

    // Sets the listener; no ad event ever reaches it.
    public void d(c_2 listener) {
    }

    // Whether an ad is loaded.
    public boolean a() {
        return false;
    }

    // Whether an ad is loading.
    public boolean b() {
        return false;
    }

    // Requests an ad: nothing is requested.
    public void c(e_2 request) {
    }

    // Shows the loaded ad: there is none.
    public void g() {
    }
}
