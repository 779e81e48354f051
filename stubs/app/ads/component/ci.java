// Stand-in for the ad SDK's rewarded-ad load callback wrapper (obfuscated ci); the stand-in SDK never calls the callback.
package app.ads.component;

import c.e.b.a.a.c0.c_2;

public class ci {

    public ci(c_2 callback, zh ad) {
    }
}
