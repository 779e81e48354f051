/*
 * Ad listener for the share screen that keeps no reference to its activity and ignores load
 * failures.
 */
package app.crown;

import com.google.android.gms.ads.AdListener;
import com.belvalor.beardphotoeditor.ShareImageActivity;

public class ShareAdListener extends AdListener{

    public ShareAdListener(ShareImageActivity shareActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
