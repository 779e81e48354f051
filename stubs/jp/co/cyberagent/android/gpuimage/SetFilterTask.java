// Stand-in for GPUImage's set-filter task: at the next frame, the renderer takes the filter.
package jp.co.cyberagent.android.gpuimage;

public class SetFilterTask implements Runnable {

    private final GPUImageRenderer renderer;
    private final GPUImageFilter filter;

    public SetFilterTask(GPUImageRenderer renderer, GPUImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
