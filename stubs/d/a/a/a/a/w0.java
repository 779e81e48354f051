// Stand-in for the GPU image renderer's lookup-table filter (w0): keeps the lookup image n() sets; draws unfiltered.
package d.a.a.a.a;

import android.graphics.Bitmap;

public class w0 extends d0 {

    public Bitmap lookupImage;

    public void n(Bitmap bitmap) {
        lookupImage = bitmap;
    }
}
