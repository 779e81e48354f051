/*
 * A TextView that, when inflated from XML with attributes, draws its text in the Roboto-Medium
 * typeface loaded from the app's assets.
 */
package com.belvalor.beardphotoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MetaFont extends AppCompatTextView {
    public static final int[] styleAttributes = new int[] {
            android.R.attr.textSize,
            android.R.attr.text,
            android.R.attr.textColor,
    };

    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without an AttributeSet the asset font is not loaded and the default typeface stays; the
        // styled array is recycled after use.
        if (attrs != null) {
            TypedArray customAttrs = getContext().obtainStyledAttributes(attrs, styleAttributes);

            setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "Roboto-Medium.ttf"));
            customAttrs.recycle();
        }
    }
}
