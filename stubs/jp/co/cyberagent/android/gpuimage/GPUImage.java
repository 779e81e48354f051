// Stand-in for GPUImage's processor, GPUImage: its renderer, filter and current bitmap; no GLSurfaceView.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class GPUImage {

    public final GPUImageRenderer renderer;
    public GLSurfaceView glSurfaceView;
    public GPUImageFilter filter = new GPUImageFilter();
    public Bitmap currentBitmap;
    public int scaleType;

    /**
     * Skips GPUImage's OpenGL ES 2.0 check.
     */
    public GPUImage(Context context) {
        renderer = new GPUImageRenderer(filter);
    }

    // Requests a frame from the surface view, when there is one.
    public void requestRender() {
        if (glSurfaceView != null) {
            glSurfaceView.requestRender();
        }
    }
}
