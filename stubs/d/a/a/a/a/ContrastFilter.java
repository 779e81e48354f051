// Stand-in for the GPU image renderer's contrast filter: holds the contrast set on it (1 = unchanged), draws the image unfiltered.
package d.a.a.a.a;

public class ContrastFilter extends d0 {

    public float contrast = 1f;
}
