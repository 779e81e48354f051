package app.crown;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.belvalor.beardphotoeditor.CrownEditor;
import app.ui.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves editor.resultBitmap under DCIM as a timestamped PNG or JPEG, then dismisses the progress
 * dialog.
 */
public class SaveImageTask implements Runnable {
	public final CrownEditor editor;
	public final boolean savePng;
	public final ProgressDialog progressDialog;

	public SaveImageTask(CrownEditor editor, boolean savePng, ProgressDialog progressDialog) {
		this.editor = editor;
		this.savePng = savePng;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Kawaii Photo");
		// Stops before writing when the folder is missing and cannot be made. The progress dialog
		// is dismissed with no saved path, so no share screen opens.
		if (!file.exists() && !file.mkdirs()) {
			Log.d("", "Can't create directory to save image.");
			ToastUtils.show(editor.getApplicationContext(), "Can't create directory to save image.!", Toast.LENGTH_LONG, 2);
			editor.savedImagePath = null;
			progressDialog.dismiss();
			return;
		}

		// Millisecond timestamp, e.g. "Photo_1700000000000.jpg"; two saves in the same millisecond
		// give the same name.
		String file_name = "Photo_" + System.currentTimeMillis();
		file_name = file_name + (savePng ? ".png" : ".jpg");
		// Set before writing, and cleared again if the write fails.
		editor.savedImagePath = file.getPath() + File.separator + file_name;
		File fileNew = new File(editor.savedImagePath);
		FileOutputStream outputStream = null;
		try {
			if (!fileNew.exists()) {
				fileNew.createNewFile();
			}

			// Write file
			outputStream = new FileOutputStream(fileNew);
			if (savePng) {
				editor.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			} else {
				editor.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			}

			outputStream.flush();
			outputStream.close();

			// Recycle the bitmap
			editor.resultBitmap.recycle();
			// resultBitmap is null after a successful save, so it must be rebuilt before saving
			// again.
			editor.resultBitmap = null;

			// Tell the media scanner about the new file so that it is immediately available to the user.
			editor.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileNew)));
		} catch (Exception e) {
			e.printStackTrace();
			editor.savedImagePath = null;
			ToastUtils.show(editor.getApplicationContext(), "Something went wrong. Please try again.!", Toast.LENGTH_LONG, 2);
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception closeError) {
				closeError.printStackTrace();
			}
		}

		try {
			// Keeps the progress dialog visible for at least one second.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		progressDialog.dismiss();
	}
}
