// Stand-in for AppCompat's AppCompatTextView (b.b.h.z): the platform TextView.
package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class z extends TextView {

    public z(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
