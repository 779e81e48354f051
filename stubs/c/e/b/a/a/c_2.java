// Stand-in for the ad SDK's AdListener (obfuscated c_2): B() ad loaded, p() ad closed, s(int) load failed; the stand-in SDK calls none of them.
package c.e.b.a.a;

public abstract class c_2 {

    public void B() {
    }

    public void p() {
    }

    public void s(int errorCode) {
    }
}
