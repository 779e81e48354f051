/*
 * Relative layout that lets its superclass measure children, then reports the width measure spec
 * as both its measured width and height.
 */
package com.belvalor.beardphotoeditor.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareFrameLayoutGrid extends RelativeLayout {

    public SquareFrameLayoutGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the new width to the superclass in place of the new height.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
