// Stand-in for the image loader's request manager (c.c.a.i): makes load requests for a model type.
package c.c.a;

import android.content.Context;

public class i {

    public final Context a;

    public i(Context context) {
        this.a = context;
    }

    public b_2 a(Class<?> modelClass) {
        return new b_2(a);
    }
}
