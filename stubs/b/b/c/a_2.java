// Stand-in for AppCompat's ActionBar (b.b.c.a_2): forwards to the platform action bar.
package b.b.c;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void m(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void o(float elevation) {
        actionBar.setElevation(elevation);
    }

    public void q(CharSequence title) {
        actionBar.setTitle(title);
    }
}
