// Stand-in for GPUImage's base filter, GPUImageFilter: draws the image as it is; destroy() releases it.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    // Releases the filter's GL resources: the stand-in holds none.
    public void destroy() {
    }
}
