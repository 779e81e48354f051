package app.crown;

import com.belvalor.beardphotoeditor.Share_Image_Preview_Activity;

/**
 * Callback that ignores the activity passed in; a() does nothing.
 */
public class SharePreviewCallback extends c.e.b.a.a.r.a_2 {

	public SharePreviewCallback(Share_Image_Preview_Activity activity) {
	}

	@Override
	public void a() {
	}
}
