// Stand-in for GPUImage's GPUImageSharpenFilter: holds the sharpness set on it (0 = unchanged), draws the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {

    public float sharpness = 0f;
}
