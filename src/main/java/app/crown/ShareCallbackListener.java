/*
 * Rewarded-ad load callback that stores nothing from its activity argument and does nothing when
 * an ad finishes loading.
 */
package app.crown;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belvalor.beardphotoeditor.ShareImageActivity;

public class ShareCallbackListener extends RewardedAdLoadCallback {
    public ShareCallbackListener(ShareImageActivity listener) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

}
