/*
 * An ImageView kept square by letting the superclass measure it and then setting both measured
 * dimensions from the width spec, so the height follows the width.
 */
package com.belvalor.beardphotoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {

	public CustomSquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}

}
