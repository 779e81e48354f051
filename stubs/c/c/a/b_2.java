// Stand-in for the image loader's request (c.c.a.b_2): decodes its model (drawable id or file Uri/path) at once, sampled to the asked size.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public class b_2 {

    public Object h_2;              // the model: a drawable resource id (Integer) or a file Uri or path (String)
    public boolean j;               // the model is set
    public c.c.a.m.c_2 i;           // cache signature (the stand-in keeps no cache)
    public c.c.a.m.i.b_2 t;         // disk cache strategy (no cache)
    public boolean p;               // memory cache use (no cache)
    public c.c.a.q.f.e_2 q;         // animation (the result shows without one)
    public int k;                   // placeholder drawable (never shown: the load is synchronous)
    public int l;                   // drawable shown when the model can't be decoded

    private final Context context;
    private int width;
    private int height;

    public b_2(Context context) {
        this.context = context;
    }

    // thumbnail pass at a fraction of the size: not needed, the full request loads at once
    public b_2 m(float sizeMultiplier) {
        return this;
    }

    public b_2 l(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    // transformation: the stand-in leaves the scaling to the ImageView's scale type
    public b_2 j() {
        return this;
    }

    public void k(ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        options.inSampleSize = 1;
        while (width > 0 && height > 0
                && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(l);
        }
    }

    private Bitmap decode(BitmapFactory.Options options) {
        if (h_2 instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) h_2, options);
        }
        Uri uri = Uri.parse((String) h_2);
        return BitmapFactory.decodeFile("file".equals(uri.getScheme()) ? uri.getPath() : (String) h_2, options);
    }
}
