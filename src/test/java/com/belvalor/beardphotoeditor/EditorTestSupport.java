package com.belvalor.beardphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Test helpers shared by the editor's tests: a photo file, and CrownEditor started on it as MainActivity does. */
public final class EditorTestSupport {

    private EditorTestSupport() {
    }

    /** Writes a solid-colour PNG of the given size into the app's cache and returns it. */
    public static File writePhoto(Context context, int width, int height, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // The file name comes from the size, so two same-sized photos in one test overwrite each
        // other.
        File file = new File(context.getCacheDir(), "photo_" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality value 100 is ignored for this format.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts CrownEditor with the file's Uri as data and waits until its loading dialog has closed. */
    public static ActivityController<CrownEditor> startEditor(Uri photo) {
        ActivityController<CrownEditor> controller = Robolectric.buildActivity(CrownEditor.class,
                new Intent(Intent.ACTION_VIEW, photo)).setup();
        waitForDialogToClose();
        return controller;
    }

    /** Runs the main looper until the latest dialog (closed from a worker thread) is no longer showing. */
    public static void waitForDialogToClose() {
        // A 10 s wall-clock limit; sleeping 20 ms between idles leaves the worker thread time to
        // post the dismiss.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // No dialog at all also counts as closed.
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("dialog still showing");
    }
}
