// Stand-in for GPUImage's GPUImageContrastFilter: holds the contrast set on it (1 = unchanged), draws the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {

    /**
     * Defaults to 1; GPUImage's no-argument filter starts at 1.2.
     */
    public float contrast = 1f;
}
