// Stand-in for the ad SDK's request builder (obfuscated jm2): d = test device ids.
package app.ads.component;

import java.util.HashSet;

public class jm2 {

    public final HashSet<String> d = new HashSet<>();
}
