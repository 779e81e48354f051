package app.crown.editor.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.crown.sticker.view.ComponentInfo;

/**
 * An image sticker with its own alpha (0..255): reports touches to its callback and follows the
 * finger.
 */
public class AlphaStickerView extends ImageView {
    public TouchCallback callbackListener;
    public int alphaProg = 255;
    public boolean borderVisible;
    public final Paint borderPaint = new Paint();
    // Offset from the finger to the view's position, taken on the down event.
    public float offsetX;
    public float offsetY;

    public AlphaStickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
    }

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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                callbackListener.onTouchDown(this);
                setBorderVisibility(true);
                offsetX = getX() - event.getRawX();
                offsetY = getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + offsetX);
                setY(event.getRawY() + offsetY);
                break;
            case MotionEvent.ACTION_UP:
                callbackListener.onTouchUp(this);
                break;
        }
        return true;
    }

    public interface TouchCallback {
        void onTouchDown(View v);

        void onTouchUp(View v);
    }
}
