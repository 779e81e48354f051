// Stand-in for the ad SDK's ad request (obfuscated km2), built from a jm2.
package app.ads.component;

public class km2 {

    public km2(jm2 builder) {
    }
}
