package app.ui.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a plain toast. The type (success, error...) changes nothing here.
 */
public class ToastUtils {

    public static void show(Context context, String text, int length, int type) {
        Toast.makeText(context, text, length).show();
    }
}
