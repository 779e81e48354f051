package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

/**
 * Callback that keeps no reference to the callback passed in; its a() override does nothing.
 */
public class ShareImageCallback extends c.e.b.a.a.c0.c_2 {

	public ShareImageCallback(ShareImageActivity callback) {
	}

	@Override
	public void a() {
	}
}
