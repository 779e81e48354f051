/*
 * Shows a text sticker that DragTouchListener moves with the finger. setTextInfo takes size,
 * position, rotation, text, colours and shadow from a TextStickerInfo. A touch down tells the
 * owner through TextStickerCallback and switches on a white outline drawn over the text in onDraw;
 * a touch up is only reported.
 */
package app.crown.editor.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crown.editor.text.touch.DragTouchListener;

/**
 * A text sticker: shows a TextStickerInfo, reports touches to its callback and follows the finger.
 */
public class TextStickerView extends TextView implements DragTouchListener.DragCallback {
    public TextStickerCallback callback;
    public boolean borderVisible;
    public final Paint borderPaint = new Paint();

    public TextStickerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Uniform auto-sizing scales the text to fit the view's bounds, so the width and height
        // set in setTextInfo decide the font size.
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
        // Dragging follows the finger; down and up come back to this view.
        DragTouchListener dragListener = new DragTouchListener();
        dragListener.callback = this;
        setOnTouchListener(dragListener);
    }

    /**
     * Replaces any layout params with RelativeLayout ones of the given size, so the parent is
     * expected to be a RelativeLayout; xPos and yPos become the view's x and y.
     */
    public void setTextInfo(TextStickerInfo info) {
        setLayoutParams(new RelativeLayout.LayoutParams(info.width, info.height));
        setX(info.xPos);
        setY(info.yPos);
        setRotation(info.rotation);
        setText(info.text);
        // textAlpha is a percentage, bgAlpha is 0..255.
        setTextColor(Color.argb(info.textAlpha * 255 / 100, Color.red(info.textColor),
                Color.green(info.textColor), Color.blue(info.textColor)));
        // shadowProgress is the blur radius, with no offset, so the shadow spreads evenly around
        // the text.
        setShadowLayer(info.shadowProgress, 0, 0, info.shadowColor);
        // bgAlpha goes in unscaled: 128 gives a half-transparent background, while a textAlpha of
        // 50 above became 50 * 255 / 100 = 127 in integer arithmetic.
        setBackgroundColor(Color.argb(info.bgAlpha, Color.red(info.bgColor), Color.green(info.bgColor),
                Color.blue(info.bgColor)));
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible)
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }

    @Override
    public void onTouchCallback(View v) {
        // Nothing in this class turns the border off again, and callback must be set before the
        // first touch or this throws NullPointerException.
        callback.onTouchDown(this);
        setBorderVisibility(true);
    }

    @Override
    public void onTouchUpCallback(View v) {
        callback.onTouchUp(this);
    }

    public interface TextStickerCallback {
        void onTouchDown(View v);

        void onTouchUp(View v);
    }
}
