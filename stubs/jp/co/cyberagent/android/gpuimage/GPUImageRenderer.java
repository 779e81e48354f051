// Stand-in for GPUImage's GLSurfaceView.Renderer, GPUImageRenderer: keeps what it is given, draws the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GPUImageRenderer implements GLSurfaceView.Renderer {

    public GPUImageFilter filter;
    public Bitmap image;
    // Flips, rotation and scale type: kept, nothing to compute without GL.
    public boolean flipHorizontal;
    public boolean flipVertical;
    public Rotation rotation;
    public int scaleType;
    private final ConcurrentLinkedQueue<Runnable> runOnDraw = new ConcurrentLinkedQueue<>();

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    // Recomputes where the image lands after the rotation or a flip changes: nothing to compute without GL.
    public void adjustImageScaling() {
    }

    /**
     * Drops the image at once; GPUImage's deletes its texture on the next drawn frame.
     */
    public void deleteImage() {
        image = null;
    }

    public void runOnDraw(Runnable task) {
        runOnDraw.add(task);
    }

    // The stand-in keeps the bitmap itself, so it never recycles it.
    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        image = bitmap;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    // Runs the tasks queued with runOnDraw(); the frame itself is the image.
    @Override
    public void onDrawFrame(GL10 gl) {
        Runnable task;
        while ((task = runOnDraw.poll()) != null) {
            task.run();
        }
    }
}
