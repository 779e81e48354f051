/*
 * Dialog button handler that dismisses the clicked dialog and then finishes the activity given at
 * construction; the editor argument is not stored.
 */
package app.crown;

import android.app.Activity;
import android.content.DialogInterface;

import com.belvalor.beardphotoeditor.MainActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener{

    public final Activity activity;

    public FinishOnClickListener(MainActivity editor, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
