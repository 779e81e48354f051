// Stand-in for the ad SDK's ad listener wrapper (obfuscated yi2); no ad event ever reaches the listener.
package app.ads.component;

import c.e.b.a.a.c_2;

public class yi2 {

    public yi2(c_2 listener) {
    }
}
