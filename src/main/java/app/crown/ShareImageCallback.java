package app.crown;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belvalor.beardphotoeditor.ShareImageActivity;

/**
 * Callback that keeps no reference to the callback passed in; its onRewardedAdLoaded() override does nothing.
 */
public class ShareImageCallback extends RewardedAdLoadCallback {

	public ShareImageCallback(ShareImageActivity callback) {
	}

	@Override
	public void onRewardedAdLoaded() {
	}
}
