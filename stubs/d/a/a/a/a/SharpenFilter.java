// Stand-in for the GPU image renderer's sharpen filter: holds the sharpness set on it (0 = unchanged), draws the image unfiltered.
package d.a.a.a.a;

public class SharpenFilter extends d0 {

    public float sharpness = 0f;
}
