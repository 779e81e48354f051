/*
 * A FrameLayout kept square: it measures normally, then sets both dimensions from the width spec.
 * When its size changes, it passes the new width to the superclass as the height too.
 */
package com.belvalor.beardphotoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {

	public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The normal pass still runs so the children get measured before the dimensions are
		// overwritten.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Set a square layout.
		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, w, oldw, oldh);
	}

}
