// Stand-in for the colour picker dialog (g.a.g_2): a dialog listing a few colours, the current one checked.
package g.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

public class g_2 {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.GREEN,
            Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
    private static final String[] NAMES = {"White", "Black", "Grey", "Red", "Green",
            "Blue", "Yellow", "Cyan", "Magenta"};

    public final AlertDialog a;

    public g_2(Context context, int color, a_2 listener) {
        int checked = -1;
        for (int n = 0; n < COLORS.length; n++) {
            if (COLORS[n] == color) {
                checked = n;
            }
        }
        a = new AlertDialog.Builder(context)
                .setTitle("Colour")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.a(this, COLORS[which]);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> listener.b(this))
                .create();
    }

    public interface a_2 {
        void a(g_2 picker, int color);

        void b(g_2 picker);
    }
}
