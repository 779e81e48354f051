// Stand-in for GPUImage's GPUImageView: shows the image it is given, unfiltered; capture a() returns that image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import d.a.a.a.a.d0;

public class GPUImageView extends FrameLayout {

    public final RenderView b;
    public d0 filter;
    private Bitmap image;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new RenderView(context);
        addView(b, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // The image view already keeps the image's width-to-height ratio.
    public void setRatio(float ratio) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        b.setImageBitmap(bitmap);
    }

    public void setFilter(d0 filter) {
        this.filter = filter;
        b.requestRender();
    }

    public Bitmap a() throws InterruptedException {
        return image;
    }

    // The surface the image is drawn on.
    public static class RenderView extends ImageView {

        public RenderView(Context context) {
            super(context);
        }

        public void requestRender() {
            invalidate();
        }
    }
}
