/*
 * Keeps nothing from its activity argument, and its override of a() is empty.
 */
package app.crown;

import com.belvalor.beardphotoeditor.ShareImageActivity;

public class ShareImageListener extends c.e.b.a.a.r.a_2 {

    public ShareImageListener(ShareImageActivity shareActivity) {
    }

    @Override
    public void a() {
    }
}
