// Stand-in for the GPU image renderer's offscreen pixel buffer (f2): glReadPixels gives renderer a's image, unfiltered.
package d.a.a.a.a;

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

public class f2 {

    public j1 a;
    public final int b;
    public final int c;
    public Bitmap d;
    public final EGL10 e;
    // No EGL display, config, context or surface is made: f, h, i and j stay null.
    public EGLDisplay f;
    public EGLConfig h;
    public EGLContext i;
    public EGLSurface j;
    public final GL10 k;
    public final String l;

    public f2(int width, int height) {
        b = width;
        c = height;
        // Every EGL and GL call succeeds and does nothing, except glReadPixels.
        InvocationHandler calls = (proxy, method, args) -> {
            if (method.getName().equals("glReadPixels")) {
                readPixels((IntBuffer) args[6]);
            }
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        };
        e = (EGL10) Proxy.newProxyInstance(f2.class.getClassLoader(), new Class<?>[]{EGL10.class}, calls);
        k = (GL10) Proxy.newProxyInstance(f2.class.getClassLoader(), new Class<?>[]{GL10.class}, calls);
        l = Thread.currentThread().getName();
    }

    // A bitmap's own pixel bytes are RGBA, the layout glReadPixels gives for GL_RGBA and
    // GL_UNSIGNED_BYTE; GL's rows start at the bottom.
    private void readPixels(IntBuffer out) {
        IntBuffer frame = IntBuffer.allocate(b * c);
        a.image.copyPixelsToBuffer(frame);
        for (int row = c - 1; row >= 0; row--) {
            out.put(frame.array(), row * b, b);
        }
    }
}
