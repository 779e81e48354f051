/*
 * Handles gestures on tags in the crown editor: a confirmed single tap opens a delete dialog, and
 * confirming it removes ceditor.selectedView from the text sticker layer with a zoom animation.
 * Double taps are consumed by returning true, while show-press only logs and long-press defers to
 * the base class.
 */
package app.crown;

import android.app.AlertDialog;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.R;

public class TagGestureListener extends GestureDetector.SimpleOnGestureListener {

	public final CrownEditor ceditor;

	public TagGestureListener(CrownEditor ceditor) {
		this.ceditor = ceditor;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		Log.i("onDown", "press");
		super.onShowPress(e);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {

		Log.i("onDown", "true");

		final AlertDialog.Builder builder = new AlertDialog.Builder(ceditor);
		LayoutInflater inflater = ceditor.getLayoutInflater();
		// The layout is inflated fresh on each tap, so each dialog has its own buttons bound to
		// that dialog instance.
		final View layout = inflater.inflate(R.layout.delete_tag, null);
		builder.setView(layout);

		final AlertDialog dialog = builder.create();

		TextView cancel_delete = layout.findViewById(R.id.cancel_tag);
		TextView ok_delete = layout.findViewById(R.id.ok_tag);

		ok_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The animation starts first, so the layer keeps drawing the removed view until it
				// ends.
				ceditor.selectedView.startAnimation(ceditor.zoomInAnim);
				ceditor.textStickerLayer.removeView(ceditor.selectedView);
				dialog.dismiss();

			}
		});

		cancel_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();

			}
		});

		dialog.show();


		// The dialog is shown before the base result is returned; the removal happens later, on
		// the OK click, and acts on whatever selectedView holds at that moment.
		return super.onSingleTapConfirmed(e);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {

		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {

		return true;
	}
}
