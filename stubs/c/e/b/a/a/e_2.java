// Stand-in for the ad SDK's AdRequest (obfuscated e_2) and its Builder (e_2.a_2): carries nothing.
package c.e.b.a.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
