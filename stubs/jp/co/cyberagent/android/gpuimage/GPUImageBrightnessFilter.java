// Stand-in for GPUImage's GPUImageBrightnessFilter: holds the brightness set on it (0 = unchanged), draws the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    public float brightness = 0f;
}
