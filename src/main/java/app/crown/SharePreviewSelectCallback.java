package app.crown;

import com.belvalor.beardphotoeditor.Share_Image_Preview_Activity;

/**
 * Callback that ignores the activity; s(int) drops the error code.
 */
public class SharePreviewSelectCallback extends c.e.b.a.a.c_2 {

	public SharePreviewSelectCallback(Share_Image_Preview_Activity activity) {
	}

	@Override
	public void s(int error) {
	}
}
