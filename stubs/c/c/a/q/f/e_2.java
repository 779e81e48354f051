// Stand-in for the image loader's "no animation" factory (c.c.a.q.f.e_2): b is its one instance.
package c.c.a.q.f;

public class e_2 {

    public static final e_2 b = new e_2();
}
