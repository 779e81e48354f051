// Stand-in for the GPU image renderer's GLSurfaceView.Renderer (j1): keeps what it is given, draws the image unfiltered.
package d.a.a.a.a;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class j1 implements GLSurfaceView.Renderer {

    public d0 filter;
    public Bitmap image;
    // Flips (n, o), rotation (m) and scale type (p): kept, nothing to compute without GL.
    public boolean n;
    public boolean o;
    public g2 m;
    public int p;
    private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public j1(d0 filter) {
        this.filter = filter;
    }

    // Recomputes where the image lands after m, n or o change: nothing to compute without GL.
    public void b() {
    }

    // Drops the image.
    public void c() {
        image = null;
    }

    public void e(Runnable task) {
        pending.add(task);
    }

    // The stand-in keeps the bitmap itself, so it never recycles it.
    public void f(Bitmap bitmap, boolean recycle) {
        image = bitmap;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    // Runs the tasks queued with e(); the frame itself is the image.
    @Override
    public void onDrawFrame(GL10 gl) {
        Runnable task;
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }
}
