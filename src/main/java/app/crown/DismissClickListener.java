/*
 * Closes the given alert dialog on click; the editor passed to the constructor is neither stored
 * nor used.
 */
package app.crown;

import android.app.AlertDialog;
import android.view.View;

import com.belvalor.beardphotoeditor.CrownEditor;

public class DismissClickListener implements View.OnClickListener {

	public final AlertDialog dialog;

	public DismissClickListener(CrownEditor editor, AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
