/*
 * Shows an image sticker that DragTouchListener moves with the finger. A touch down reports to the
 * owner through TouchCallback and switches on a white outline drawn over the image in onDraw; a
 * touch up is only reported. setComponentInfo places, sizes, rotates and fills it from a
 * ComponentInfo, and setAlphaProg fades the image while remembering the value in alphaProg.
 */
package app.crown.editor.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.crown.editor.text.touch.DragTouchListener;
import app.crown.sticker.view.ComponentInfo;

/**
 * An image sticker with its own alpha (0..255): reports touches to its callback and follows the
 * finger.
 */
public class AlphaStickerView extends ImageView implements DragTouchListener.DragCallback {
    public TouchCallback callbackListener;
    /**
     * Image alpha in 0..255, starting fully opaque; setAlphaProg keeps this field and the drawn
     * image in step.
     */
    public int alphaProg = 255;
    public boolean borderVisible;
    public final Paint borderPaint = new Paint();

    public AlphaStickerView(Context context) {
        super(context);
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
     * expected to be a RelativeLayout; posX and posY become the view's x and y.
     */
    public void setComponentInfo(ComponentInfo info) {
        setLayoutParams(new RelativeLayout.LayoutParams(info.width, info.height));
        setX(info.posX);
        setY(info.posY);
        setRotation(info.rotation);
        setImageResource(info.resId);
    }

    public int getAlphaProg() {
        return alphaProg;
    }

    public void setAlphaProg(int alphaProg) {
        this.alphaProg = alphaProg;
        setImageAlpha(alphaProg);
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

    /**
     * Nothing in this class turns the border off again, and callbackListener must be set before
     * the first touch or this throws NullPointerException.
     */
    @Override
    public void onTouchCallback(View v) {
        callbackListener.onTouchDown(this);
        setBorderVisibility(true);
    }

    @Override
    public void onTouchUpCallback(View v) {
        callbackListener.onTouchUp(this);
    }

    public interface TouchCallback {
        void onTouchDown(View v);

        void onTouchUp(View v);
    }
}
