/*
 * Image view whose measured width and height both come from the width measure spec, after the
 * superclass's normal measurement.
 */
package com.belvalor.beardphotoeditor.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageViewGrid extends ImageView {

    public SquareImageViewGrid(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size super.onMeasure just set; the height spec is ignored.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

}
