/*
 * Ad listener that keeps nothing from its editor argument and does nothing when an ad fails to
 * load.
 */
package app.crown;

import com.google.android.gms.ads.AdListener;
import com.belvalor.beardphotoeditor.MainActivity;

public class EditorAdListener extends AdListener{

    public EditorAdListener(MainActivity editor) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
