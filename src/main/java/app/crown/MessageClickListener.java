/*
 * On click, opens the editor's tag name dialog in "message" mode, then closes the dialog that
 * offered the choice.
 */
package app.crown;

import android.app.Dialog;
import android.view.View;

import com.belvalor.beardphotoeditor.CrownEditor;

public class MessageClickListener implements View.OnClickListener {

	public final CrownEditor editor;
	public final Dialog dialog;

	public MessageClickListener(CrownEditor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		CrownEditor.showTagNameDialog(editor, "message");
		dialog.dismiss();
	}
}
