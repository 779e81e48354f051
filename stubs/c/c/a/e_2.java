// Stand-in for the image loader's entry point (c.c.a.e_2, Glide-like): e(Context) gives the request manager.
package c.c.a;

import android.content.Context;

public class e_2 {

    public static i e(Context context) {
        return new i(context.getApplicationContext());
    }
}
