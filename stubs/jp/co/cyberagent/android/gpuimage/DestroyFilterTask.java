// Stand-in for GPUImage's destroy-filter task: destroys the filter, wakes the thread waiting on it.
package jp.co.cyberagent.android.gpuimage;

public class DestroyFilterTask implements Runnable {

    private final GPUImage gpuImage;

    public DestroyFilterTask(GPUImage gpuImage) {
        this.gpuImage = gpuImage;
    }

    @Override
    public void run() {
        synchronized (gpuImage.filter) {
            gpuImage.filter.destroy();
            gpuImage.filter.notify();
        }
    }
}
