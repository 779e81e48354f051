// Stand-in for the image loader's object signature (c.c.a.r.c_2): a cache key made from a value.
package c.c.a.r;

public class c_2 implements c.c.a.m.c_2 {

    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
