// Stand-in for an ad SDK callback (obfuscated r.a_2) with a single a(); the stand-in SDK never calls it.
package c.e.b.a.a.r;

public abstract class a_2 {

    public abstract void a();
}
