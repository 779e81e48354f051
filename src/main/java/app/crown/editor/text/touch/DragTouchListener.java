package app.crown.editor.text.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a tag inside its parent, reports down and up to the callback, and feeds the gesture
 * detector so that a single tap can be told from a drag.
 */
public class DragTouchListener implements View.OnTouchListener {
    public DragCallback callback;
    public GestureDetector gestureDetector;
    // Offset from the finger to the view's position, taken on the down event.
    public float offsetX;
    public float offsetY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector != null) {
            // The view moves with the finger, so the detector gets screen coordinates: in the
            // view's own coordinates a drag would look like a tap.
            MotionEvent screenEvent = MotionEvent.obtain(event);
            screenEvent.setLocation(event.getRawX(), event.getRawY());
            gestureDetector.onTouchEvent(screenEvent);
            screenEvent.recycle();
        }
        // The detector above sees each event before the view moves for it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // callback must be set. A cancelled gesture ends without an up callback.
                callback.onTouchCallback(v);
                // View at x 100 and finger at raw 150 give an offset of -50. Moving the finger to
                // 180 puts the view at 130.
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.setX(event.getRawX() + offsetX);
                v.setY(event.getRawY() + offsetY);
                break;
            case MotionEvent.ACTION_UP:
                callback.onTouchUpCallback(v);
                break;
        }
        // Consumes every event, so the view's own click handling never runs.
        return true;
    }

    public interface DragCallback {
        void onTouchCallback(View v);

        void onTouchUpCallback(View v);
    }
}
