package app.crown.editor.text;

import android.content.Context;
import android.widget.TextView;

/**
 * The text bubble of a message or location tag.
 */
public class LocationLabelView extends TextView {

    /**
     * Only this constructor exists, so the view is built in code and cannot be inflated from XML.
     */
    public LocationLabelView(Context context) {
        super(context);
    }
}
