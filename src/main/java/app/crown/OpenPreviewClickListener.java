/*
 * Opens ShareImageActivity for a gallery image, passing the file path as the "uri" extra and
 * "gallery" as the "activity" extra, then closes the dialog it came from.
 */
package app.crown;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvalor.beardphotoeditor.GalleryActivity;
import com.belvalor.beardphotoeditor.ShareImageActivity;

public class OpenPreviewClickListener implements View.OnClickListener {

	public final GalleryActivity activity;
	public final Uri uri;
	public final Dialog dialog;

	public OpenPreviewClickListener(GalleryActivity activity, Uri uri, Dialog dialog) {
		this.activity = activity;
		this.uri = uri;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent in = new Intent(activity, ShareImageActivity.class);
		// The extra holds uri.getPath(), a plain path string, not the Uri itself.
		in.putExtra("uri", uri.getPath());
		in.putExtra("activity", "gallery");
		activity.startActivity(in);
		dialog.dismiss();
	}
}
