// Stand-in for AppCompat's ActionBar: forwards to the platform action bar.
package androidx.appcompat.app;

/**
 * This one is concrete, unlike AppCompat's ActionBar, which is abstract.
 */
public class ActionBar {

    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setElevation(float elevation) {
        actionBar.setElevation(elevation);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
