// Stand-in for the ad SDK's RewardedAdLoadCallback (obfuscated c0.c_2): a() = ad loaded; the stand-in SDK never calls it.
package c.e.b.a.a.c0;

public abstract class c_2 {

    public abstract void a();
}
