package com.photofilter.app.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.belvalor.beardphotoeditor.R;

import d.a.a.a.a.w0;

/**
 * Lookup-table filter whose colour table is the drawable lookup_valencia.
 */
public class ValenciaFilter extends w0 {

    public ValenciaFilter(Context context) {
        n(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_valencia));
    }
}
