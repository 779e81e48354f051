/*
 * Builds one tab as a centred grey TextView from a string resource, pads it by a density-scaled
 * amount and appends it to the host's strip, where TabHost.setTabSelected later turns the chosen
 * tab white.
 */
package app.common.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.belvalor.beardphotoeditor.demo.view.TabHost;

/**
 * Appends a text tab to a TabHost.
 */
public class TabBuilder {

    public static void addTab(Context context, int stringRes, TabHost host) {
        TextView tab = new TextView(context);
        tab.setText(stringRes);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(Color.GRAY);
        // 12 dp in pixels: at density 2.0 this gives 24 px at the sides and 12 px above and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        host.addTab(tab);
    }
}
