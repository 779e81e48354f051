// Stand-in for the GPU image renderer's brightness filter: holds the brightness set on it (0 = unchanged), draws the image unfiltered.
package d.a.a.a.a;

public class BrightnessFilter extends d0 {

    public float brightness = 0f;
}
