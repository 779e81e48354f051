/*
 * Runnable that writes the share screen's sourceBitmap as a PNG to activity.imagePath, notifies
 * the media scanner, waits one second and then dismisses the progress dialog.
 */
package app.crown;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belvalor.beardphotoeditor.ShareImageActivity;

import java.io.File;
import java.io.FileOutputStream;

public class SaveBitmapTask implements Runnable {
	public final ShareImageActivity activity;
	public final ProgressDialog dialog;

	public SaveBitmapTask(ShareImageActivity activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		try {
			File file = new File(activity.imagePath);
			FileOutputStream outputStream = null;
			try {
				if (!file.exists()) {
					file.createNewFile();
				}

				// Compress the image as PNG.
				outputStream = new FileOutputStream(file);
				// PNG is lossless, so Bitmap.compress ignores the quality argument of 10.
				activity.sourceBitmap.compress(Bitmap.CompressFormat.PNG, 10, outputStream);

				// Broadcast to the media scanner.
				activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

				outputStream.flush();
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
				if (outputStream != null) {
					outputStream.close();
				}
			}

			// Any exception, including one from the inner close or from the sleep, is swallowed by
			// the outer catch, so the dialog is dismissed in each case.
			Thread.sleep(1000);
		} catch (Exception e) {
		}

		dialog.dismiss();
	}
}
