// Stand-in for GPUImage's offscreen PixelBuffer: glReadPixels gives its renderer's image, unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class PixelBuffer {

    public GPUImageRenderer renderer;
    public final int width;
    public final int height;
    public Bitmap bitmap;
    public final EGL10 egl10;
    // No EGL display, config, context or surface is made: they stay null.
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public final GL10 gl10;
    public final String threadOwner;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        // Every EGL and GL call succeeds and does nothing, except glReadPixels.
        InvocationHandler calls = (proxy, method, args) -> {
            if (method.getName().equals("glReadPixels")) {
                // Fills the buffer with the whole renderer image and ignores the position, size,
                // format and type that GL is given.
                readPixels((IntBuffer) args[6]);
            }
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        };
        egl10 = (EGL10) Proxy.newProxyInstance(PixelBuffer.class.getClassLoader(), new Class<?>[]{EGL10.class}, calls);
        gl10 = (GL10) Proxy.newProxyInstance(PixelBuffer.class.getClassLoader(), new Class<?>[]{GL10.class}, calls);
        threadOwner = Thread.currentThread().getName();
    }

    // A bitmap's own pixel bytes are RGBA, the layout glReadPixels gives for GL_RGBA and
    // GL_UNSIGNED_BYTE; GL's rows start at the bottom.
    private void readPixels(IntBuffer out) {
        IntBuffer frame = IntBuffer.allocate(width * height);
        renderer.image.copyPixelsToBuffer(frame);
        for (int row = height - 1; row >= 0; row--) {
            out.put(frame.array(), row * width, width);
        }
    }
}
