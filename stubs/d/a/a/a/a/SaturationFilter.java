// Stand-in for the GPU image renderer's saturation filter: holds the saturation set on it (1 = unchanged), draws the image unfiltered.
package d.a.a.a.a;

public class SaturationFilter extends d0 {

    public float saturation = 1f;
}
