// Stand-in for the image loader's cache key type (c.c.a.m.c_2).
package c.c.a.m;

public interface c_2 {
}
