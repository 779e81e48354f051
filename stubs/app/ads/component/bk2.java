// Stand-in for the ad SDK's client registry (obfuscated bk2): the shared instance (j) and its ad client (b).
package app.ads.component;

public class bk2 {

    public static final bk2 j = new bk2();

    public final sj2 b = new sj2();
}
