package app.crown;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.belvalor.beardphotoeditor.CrownEditor;
import app.ui.toast.ToastUtils;
import com.belvalor.beardphotoeditor.R;
import com.belvalor.beardphotoeditor.ShareImageActivity;

/**
 * Once the save dialog closes after a successful save, opens the share screen for
 * editor.savedImagePath and may show an interstitial.
 */
public class ShareOnDismissListener implements DialogInterface.OnDismissListener {

	public final CrownEditor editor;

	public ShareOnDismissListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// SaveImageTask leaves no path when the save failed, and has said so.
		if (editor.savedImagePath == null) {
			return;
		}
		Intent shareIntent = new Intent(editor, ShareImageActivity.class);
		shareIntent.putExtra("uri", editor.savedImagePath);
		// Tells ShareImageActivity it was opened from the crown editor.
		shareIntent.putExtra("activity", "crown");

		editor.startActivity(shareIntent);
		editor.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		ToastUtils.show(editor.getApplicationContext(), "Save Image Successfully.!", Toast.LENGTH_LONG, 1);

		// The ad is shown only when it exists and isLoaded() returns true.
		if (editor.interstitialAd != null && editor.interstitialAd.isLoaded()) {
			editor.interstitialAd.show();
		}
	}
}
