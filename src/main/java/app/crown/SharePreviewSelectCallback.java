package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

/**
 * Callback that ignores the activity; s(int) drops the error code.
 */
public class SharePreviewSelectCallback extends c.e.b.a.a.c_2 {

	public SharePreviewSelectCallback(ShareImageActivity activity) {
	}

	@Override
	public void s(int error) {
	}
}
