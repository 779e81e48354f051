// Stand-in for Glide's RequestBuilder: decodes its model (drawable id or file Uri/path) at once, sampled to the asked size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.NoTransition;

public class RequestBuilder {

    public Object model;            // the model: a drawable resource id (Integer) or a file Uri or path (String)
    public boolean isModelSet;      // the model is set
    public Key signature;           // cache signature (the stand-in keeps no cache)
    public DiskCacheStrategy diskCacheStrategy; // disk cache strategy (no cache)
    public boolean isCacheable;     // memory cache use (no cache)
    public NoTransition transitionFactory; // animation (the result shows without one)
    public int placeholderId;       // placeholder drawable (never shown: the load is synchronous)
    public int errorId;             // drawable shown when the model can't be decoded

    private final Context context;
    private int width;
    private int height;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    // thumbnail pass at a fraction of the size: not needed, the full request loads at once
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    // transformation: the stand-in leaves the scaling to the ImageView's scale type
    public RequestBuilder dontTransform() {
        return this;
    }

    /**
     * Decodes before returning; Glide loads in the background.
     */
    public void into(ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        options.inSampleSize = 1;
        // Without override() the bitmap decodes at full size; Glide would size it to the view.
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
            view.setImageResource(errorId);
        }
    }

    private Bitmap decode(BitmapFactory.Options options) {
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model, options);
        }
        Uri uri = Uri.parse((String) model);
        return BitmapFactory.decodeFile("file".equals(uri.getScheme()) ? uri.getPath() : (String) model, options);
    }
}
