package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

public class ShareAdListener extends c.e.b.a.a.c_2{

    /**
     * The share activity argument is unused, and the override ignores the code it receives.
     */
    public ShareAdListener(ShareImageActivity shareActivity) {
    }

    @Override
    public void s(int i) {
    }
}
