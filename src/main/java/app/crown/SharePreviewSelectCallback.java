package app.crown;

import com.google.android.gms.ads.AdListener;
import com.belvalor.beardphotoeditor.ShareImageActivity;

/**
 * Callback that ignores the activity; onAdFailedToLoad(int) drops the error code.
 */
public class SharePreviewSelectCallback extends AdListener {

	public SharePreviewSelectCallback(ShareImageActivity activity) {
	}

	@Override
	public void onAdFailedToLoad(int error) {
	}
}
