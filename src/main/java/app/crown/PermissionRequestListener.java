/*
 * Dialog button handler that asks the system for one runtime permission through the stored
 * activity. It passes the stored request code, so the activity's permission-result callback can
 * match the answer.
 */
package app.crown;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.belvalor.beardphotoeditor.MainActivity;

public class PermissionRequestListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;
    public final String permission;
    public final int requestCode;

    public PermissionRequestListener(MainActivity editor, String permission,
                                     int requestCode) {
        this.activity = editor;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button press makes the same request: which button was pressed is ignored, and the
        // dialog is not dismissed here.
        ActivityCompat.requestPermissions(activity,
                new String[] {permission}, requestCode);
    }

}
