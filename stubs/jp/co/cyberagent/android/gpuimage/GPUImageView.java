// Stand-in for GPUImage's GPUImageView: shows the image it is given, unfiltered; capture() returns that image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {

    public final GPUImageGLSurfaceView glSurfaceView;
    public GPUImageFilter filter;
    private Bitmap image;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        glSurfaceView = new GPUImageGLSurfaceView(context);
        addView(glSurfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // The image view already keeps the image's width-to-height ratio.
    public void setRatio(float ratio) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        glSurfaceView.setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        glSurfaceView.requestRender();
    }

    /**
     * Returns the bitmap given to setImage, at once; GPUImage's capture waits for a drawn frame
     * and returns a copy of it.
     */
    public Bitmap capture() throws InterruptedException {
        return image;
    }

    // The surface the image is drawn on: here an image view.
    public static class GPUImageGLSurfaceView extends ImageView {

        public GPUImageGLSurfaceView(Context context) {
            super(context);
        }

        public void requestRender() {
            invalidate();
        }
    }
}
