/*
 * Deletes a gallery image when its dialog button is tapped: removes the file at the uri's path,
 * tells the media scanner, updates the gallery adapter and the empty-list label, and closes the
 * dialog.
 */
package app.crown;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belvalor.beardphotoeditor.GalleryActivity;
import com.belvalor.beardphotoeditor.R;

import java.io.File;

public class DeleteImageClickListener implements View.OnClickListener {
	public final GalleryActivity activity;
	public final Uri uri;
	public final Dialog dialog;

	public DeleteImageClickListener(GalleryActivity activity, Uri uri, Dialog dialog) {
		this.activity = activity;
		this.uri = uri;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		File file = new File(uri.getPath());
		boolean b;
		// A missing file counts as a failed delete, so it gets the error toast and the adapter
		// keeps the entry.
		if (!file.exists()) {
			b = false;
		} else {
			b = file.delete();
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			// The "deleted" toast appears only when delete() succeeded; otherwise the error toast
			// below shows alone.
			if (b) {
				Toast.makeText(activity, activity.getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
			}
		}
		if (b) {
			activity.adapter.remove(uri);
			activity.adapter.notifyDataSetChanged();
			// The "no pictures" label follows the size of activity.imageUris, which is read after
			// the adapter update.
			if (activity.imageUris.size() == 0) {
				activity.findViewById(R.id.txt_nopics).setVisibility(View.VISIBLE);
			} else {
				activity.findViewById(R.id.txt_nopics).setVisibility(View.GONE);
			}
		} else {
			Toast.makeText(activity, activity.getResources().getString(R.string.del_error_toast), Toast.LENGTH_SHORT).show();
		}
		// The dialog closes on both success and failure.
		dialog.dismiss();
	}
}
