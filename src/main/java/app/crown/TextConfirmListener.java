/*
 * Checks the text typed in the tag dialog and adds it to the editor; empty text or text over 10
 * characters sets an error on the field and leaves the dialog open. A "message" tag goes through
 * editor.addLabel; any other tag builds a RelativeLayout holding a styled label and a blinking
 * location icon, adds it to textStickerLayer with a zoom animation and makes it draggable. The
 * text is stored in editor.pendingLabel before it is checked, so it holds even rejected input.
 */
package app.crown;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.R;

import app.crown.editor.text.LocationLabelView;
import app.crown.editor.text.touch.DragTouchListener;

public class TextConfirmListener implements View.OnClickListener {
	public final CrownEditor editor;
	public final EditText text;
	public final String tag;
	public final AlertDialog dialog;

	public TextConfirmListener(CrownEditor editor, EditText text, String tag, AlertDialog dialog) {
		this.editor = editor;
		this.text = text;
		this.tag = tag;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		editor.pendingLabel = text.getText().toString();
		if (editor.pendingLabel.length() > 0) {
			if (editor.pendingLabel.length() <= 10) {
				// Any tag other than exactly "message", including "location", takes the location
				// branch.
				if (tag.equals("message")) {
					editor.addLabel(editor.pendingLabel);
				} else {
					String message = editor.pendingLabel;

					// Create the relative layout holding the location text and icon
					editor.labelLayout = new RelativeLayout(editor.getApplicationContext());
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// Passing -1 as the subject means RelativeLayout.TRUE, which turns the
					// centering rule on.
					params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					params.addRule(RelativeLayout.END_OF);
					editor.labelLayout.setLayoutParams(params);
					// Create icon view
					LocationLabelView icon_message = new LocationLabelView(editor);
					// Create location icon view
					ImageView location_icon = new ImageView(editor);
					location_icon.setImageDrawable(editor.getResources().getDrawable(R.drawable.location_circle));
					// Set message on icon view

					icon_message.setText(message);

					icon_message.setTypeface(editor.boldTypeface);
					icon_message.setTextSize(12);
					icon_message.setGravity(Gravity.CENTER);

					icon_message.setPadding(5, 0, 15, 0);

					icon_message.setTextColor(editor.getResources().getColor(R.color.color_white));
					icon_message.setBackground(editor.getResources().getDrawable(R.drawable.location_bg));

					// The label takes editor.nextViewId as its id so that the icon's RIGHT_OF rule
					// can refer to it; the rule resolves within labelLayout.
					icon_message.setId(editor.nextViewId);

					// The label is fixed at 80 by 30 dp and the icon at 15 by 15 dp, converted to
					// pixels for the current density.
					RelativeLayout.LayoutParams param_already = new RelativeLayout.LayoutParams(BitmapUtils.dpToPx(editor, 80), BitmapUtils.dpToPx(editor, 30));
					param_already.addRule(RelativeLayout.CENTER_VERTICAL);
					icon_message.setLayoutParams(param_already);

					// Create location layout params and add rule
					RelativeLayout.LayoutParams params_location = new RelativeLayout.LayoutParams(BitmapUtils.dpToPx(editor, 15), BitmapUtils.dpToPx(editor, 15));
					params_location.addRule(RelativeLayout.CENTER_VERTICAL);
					params_location.addRule(RelativeLayout.RIGHT_OF, editor.nextViewId);
					location_icon.setLayoutParams(params_location);
					location_icon.startAnimation(editor.blinkAnim);

					// The icon is added before the label; their positions come from the RIGHT_OF
					// and CENTER_VERTICAL rules, not from the order they are added.
					editor.labelLayout.addView(location_icon, params_location);
					editor.labelLayout.addView(icon_message, param_already);

					// Add layout
					editor.textStickerLayer.addView(editor.labelLayout);
					// Set zooming animation
					editor.labelLayout.startAnimation(editor.zoomOutAnim);
					RelativeLayout mLayout = editor.labelLayout;
					// Dragging is bound to the whole layout, so the label and icon move together
					// inside the sticker layer.
					DragTouchListener dragListener = new DragTouchListener(); //OnTouchListener
					dragListener.callback = editor;
					dragListener.gestureDetector = editor.gestureDetector;
					mLayout.setOnTouchListener(dragListener);

				}
				// The dialog closes only after valid input; the error paths keep it open for
				// correction.
				dialog.dismiss();
			} else {
				text.setError(editor.getResources().getString(R.string.limit_alert1));
			}
		} else {
			text.setError(editor.getResources().getString(R.string.add_alert));
		}
	}
}
