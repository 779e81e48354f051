// Stand-in for the ad SDK's native-ad-loaded listener wrapper (obfuscated n5); no native ad ever reaches the listener.
package app.ads.component;

import c.e.b.a.a.u.k;

public class n5 {

    public n5(k.a_2 listener) {
    }
}
