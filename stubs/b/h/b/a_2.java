// Stand-in for AndroidX's ActivityCompat (b.h.b.a_2): the permission request, done by the platform.
package b.h.b;

import android.app.Activity;

public class a_2 {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
