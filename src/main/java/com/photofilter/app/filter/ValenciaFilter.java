/*
 * Wraps the GPUImage lookup filter, with its table bitmap loaded from app resources once, at
 * construction.
 */
package com.photofilter.app.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.belvalor.beardphotoeditor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

/**
 * Lookup-table filter whose colour table is the drawable lookup_valencia.
 */
public class ValenciaFilter extends GPUImageLookupFilter {

    /**
     * The Context is used only to reach resources; each new instance decodes its own bitmap.
     */
    public ValenciaFilter(Context context) {
        setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_valencia));
    }
}
