/*
 * Checks the watched EditText on every change, showing a length error while its text is longer
 * than 10 characters and clearing the error otherwise.
 */
package app.crown;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.R;

public class LengthLimitWatcher implements TextWatcher {
	public final CrownEditor editor;
	public final EditText text;

	public LengthLimitWatcher(CrownEditor editor, EditText text) {
		this.editor = editor;
		this.text = text;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Eleven characters raise the error and ten clear it, the same limit and message that
		// TextConfirmListener checks on confirm.
		if (s.length() > 10) {
			try {
				text.setError(editor.getResources().getString(R.string.limit_alert1));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}
		} else {
			try {
				text.setError(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
