// Stand-in for the image loader's per-package version signature cache (c.c.a.r.a_2).
package c.c.a.r;

import java.util.concurrent.ConcurrentHashMap;

public class a_2 {

    public static final ConcurrentHashMap<String, c.c.a.m.c_2> a = new ConcurrentHashMap<>();
}
