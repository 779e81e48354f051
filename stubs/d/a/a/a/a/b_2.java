// Stand-in for the GPU image renderer's processor (GPUImage, b_2): renderer b, filter d_4, image e; no surface view c.
package d.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class b_2 {

    public final j1 b;
    public GLSurfaceView c;
    public d0 d_4 = new d0();
    public Bitmap e;
    // Scale type.
    public int f;

    public b_2(Context context) {
        b = new j1(d_4);
    }

    // Requests a frame from the surface view, when there is one.
    public void a() {
        if (c != null) {
            c.requestRender();
        }
    }
}
