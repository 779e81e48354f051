/*
 * Image view whose measured width and height both come from the height measure spec, the mirror of
 * the grid image view.
 */
package com.belvalor.beardphotoeditor.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageViewList extends ImageView {

    public SquareImageViewList(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the result of super.onMeasure; the width spec plays no part in the final size.
        setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    }

}
