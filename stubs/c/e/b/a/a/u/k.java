// Stand-in for the ad SDK's UnifiedNativeAd (obfuscated u.k), a() = destroy, and its loaded listener (k.a_2); the stand-in SDK delivers no native ad.
package c.e.b.a.a.u;

public abstract class k {

    public abstract void a();

    public interface a_2 {
        void a(k ad);
    }
}
