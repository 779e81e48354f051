/*
 * Frame layout that measures normally, then reports the height measure spec as both width and
 * height, the mirror of the grid layout.
 */
package com.belvalor.beardphotoeditor.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayoutList extends FrameLayout {

    public SquareFrameLayoutList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the new width to the superclass in place of the new height, as the grid layout
        // does.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
