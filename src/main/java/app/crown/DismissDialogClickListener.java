/*
 * Closes the given dialog on click; the gallery activity passed to the constructor is ignored and
 * not kept.
 */
package app.crown;

import android.app.Dialog;
import android.view.View;

import com.belvalor.beardphotoeditor.GalleryActivity;

public class DismissDialogClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public DismissDialogClickListener(GalleryActivity activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
