package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

public class ShareCallbackListener extends c.e.b.a.a.c0.c_2 {
    /**
     * The listener argument is dropped, and the callback has no effect.
     */
    public ShareCallbackListener(ShareImageActivity listener) {
    }

    @Override
    public void a() {
    }

}
