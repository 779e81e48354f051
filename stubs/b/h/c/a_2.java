// Stand-in for AndroidX's ContextCompat (b.h.c.a_2): the permission check, done by the platform.
package b.h.c;

import android.content.Context;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
