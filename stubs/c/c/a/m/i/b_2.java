// Stand-in for the image loader's disk cache strategy (c.c.a.m.i.b_2).
package c.c.a.m.i;

public enum b_2 {
    NONE
}
