// Stand-in for GPUImage's GPUImageSaturationFilter: holds the saturation set on it (1 = unchanged), draws the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {

    public float saturation = 1f;
}
