// Stand-in for AppCompat's AppCompatActivity (b.b.c.h): a platform Activity whose toolbar becomes the platform action bar.
package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class h extends Activity {

    // The back dispatcher: a() runs Activity's own back behaviour, so subclasses that override
    // onBackPressed can call it without recursing.
    public final BackDispatcher f = new BackDispatcher();

    public Delegate p() {
        return new Delegate();
    }

    public a_2 q() {
        return new a_2(getActionBar());
    }

    public class Delegate {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class BackDispatcher {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
