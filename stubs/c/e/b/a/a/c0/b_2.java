// Stand-in for the ad SDK's RewardedAdCallback (obfuscated c0.b_2): a() = the user earned the reward; the stand-in SDK never calls it.
package c.e.b.a.a.c0;

public abstract class b_2 {

    public void a() {
    }
}
