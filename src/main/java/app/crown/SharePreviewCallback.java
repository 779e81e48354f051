/*
 * Subclass that ignores the activity passed in and overrides a() with an empty body.
 */
package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

public class SharePreviewCallback extends c.e.b.a.a.r.a_2 {

	public SharePreviewCallback(ShareImageActivity activity) {
	}

	@Override
	public void a() {
	}
}
