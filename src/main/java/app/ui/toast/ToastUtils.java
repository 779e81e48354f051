package app.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a plain toast, from any thread. The type (success, error...) changes nothing here.
 */
public class ToastUtils {

    public static void show(Context context, String text, int length, int type) {
        // A worker thread (SaveImageTask) can't show a toast itself: it is posted to the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters show on the main thread, so the toast line below runs there. The context
            // is held until the post runs.
            new Handler(Looper.getMainLooper()).post(() -> show(context, text, length, type));
            return;
        }
        Toast.makeText(context, text, length).show();
    }
}
