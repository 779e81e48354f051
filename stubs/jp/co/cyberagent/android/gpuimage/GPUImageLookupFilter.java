// Stand-in for GPUImage's lookup-table filter, GPUImageLookupFilter: keeps the lookup image setBitmap() sets; draws unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {

    public Bitmap lookupImage;

    public void setBitmap(Bitmap bitmap) {
        lookupImage = bitmap;
    }
}
