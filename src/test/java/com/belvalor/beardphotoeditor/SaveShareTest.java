/*
 * Checks saving from CrownEditor and the share screen that follows. saveFromEditor writes a
 * one-colour 200×150 photo, starts the editor, clicks done, waits for the progress dialog to close
 * and returns the next started intent, or null when the save failed. It also keeps the editor in a
 * field, so tests can compare sizes with its mainRel layout. The share tests feed that intent to
 * ShareImageActivity, whose "uri" extra (the saved file path) and "activity" extra (the caller)
 * steer what it shows. CrownEditor.sharedBitmap holds the capture without the logo and is the
 * reference for the unwatermarked picture.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    private static final int PHOTO = 0xFFCC3322;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reset by every saveFromEditor call; the saved file and the preview must match its mainRel
     * size.
     */
    private CrownEditor editor;

    /** Clicks btn_done in an editor started on a test photo; returns the intent the save screen started. */
    private Intent saveFromEditor() throws Exception {
        File photo = EditorTestSupport.writePhoto(app, 200, 150, PHOTO);
        editor = EditorTestSupport.startEditor(Uri.fromFile(photo)).get();
        editor.findViewById(R.id.btn_done).performClick();
        EditorTestSupport.waitForDialogToClose();
        // Null when nothing was started, which is how a failed save shows.
        return shadowOf(editor).getNextStartedActivity();
    }

    private ShareImageActivity openShare(Intent intent) {
        return Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    @Test
    public void doneSavesJpegWithLogoAndOpensShareScreen() throws Exception {
        Intent started = saveFromEditor();

        assertEquals(ShareImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("crown", started.getStringExtra("activity"));
        // The "uri" extra is a plain file path, not a URI string, so it goes straight into File.
        File saved = new File(started.getStringExtra("uri"));
        assertTrue(saved.exists());
        assertTrue(saved.getParent().endsWith("DCIM/Kawaii Photo"));
        // A bounds-only decode reads the type and size without pixels; the file must be exactly
        // the size of the captured layout.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(editor.mainRel.getWidth(), options.outWidth);
        assertEquals(editor.mainRel.getHeight(), options.outHeight);
        assertEquals("Save Image Successfully.!", ShadowToast.getTextOfLatestToast());

        // The photo fills the capture; the logo sits in the bottom-right corner of the file only.
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        int w = file.getWidth(), h = file.getHeight();
        // The reference capture has photo at the corner spot while the file doesn't, so the logo
        // is only in the file. (5,5) is compared loosely because JPEG shifts colours slightly.
        assertEquals(PHOTO, CrownEditor.sharedBitmap.getPixel(w - 20, h - 20));
        assertTrue(nearPhoto(file.getPixel(5, 5)));
        assertFalse(nearPhoto(file.getPixel(w - 20, h - 20)));
    }

    @Test
    public void failedSaveSaysSoAndOpensNoShareScreen() throws Exception {
        // The save folder under the public DCIM directory, the same parent the saved file had
        // above.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Kawaii Photo");
        // a file where the folder should be: the picture can't be written
        assertTrue(folder.createNewFile());
        // Writing fails while the folder's name is taken by a regular file: no share screen starts
        // and the generic error toast shows.
        assertNull(saveFromEditor());
        assertEquals("Something went wrong. Please try again.!", ShadowToast.getTextOfLatestToast());

        // a folder that can't be made (a link to itself)
        assertTrue(folder.delete());
        // The link's relative target is its own name, so it resolves to itself and never reaches a
        // directory, which gives the directory toast.
        Files.createSymbolicLink(folder.toPath(), Paths.get(folder.getName()));
        assertNull(saveFromEditor());
        assertEquals("Can't create directory to save image.!", ShadowToast.getTextOfLatestToast());
    }

    private static boolean nearPhoto(int pixel) {
        // A tolerance under 8 per RGB channel absorbs JPEG loss; alpha is ignored.
        return Math.abs(Color.red(pixel) - Color.red(PHOTO)) < 8 && Math.abs(Color.green(pixel) - Color.green(PHOTO)) < 8
                && Math.abs(Color.blue(pixel) - Color.blue(PHOTO)) < 8;
    }

    @Test
    public void shareScreenShowsPictureAndSharesItsBytesThroughChooser() throws Exception {
        Intent started = saveFromEditor();
        File saved = new File(started.getStringExtra("uri"));
        ShareImageActivity share = openShare(started);
        // The preview shows the saved picture at the capture's width.
        assertEquals(editor.mainRel.getWidth(), share.previewImage.getDrawable().getIntrinsicWidth());

        share.findViewById(R.id.btn_share).performClick();
        // Sharing runs behind a progress dialog, which must close before the chooser can be read.
        EditorTestSupport.waitForDialogToClose();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be a content URI from the app's provider, and reading it through the
        // resolver must return the saved file's bytes unchanged.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.belvalor.beardphotoeditor.provider", stream.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void appButtonsSendToInstalledAppElseToast() throws Exception {
        ShareImageActivity share = openShare(saveFromEditor());
        // Parallel arrays: the button, its target package and the name used in its not-installed
        // toast.
        int[] buttons = {R.id.whatsapp, R.id.fb, R.id.btn_insta};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Each button is tried twice: first with the package absent, which must toast and start
        // nothing, then after the package is registered.
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            assertEquals(names[i] + " not installed.!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(share).getNextStartedActivity());

            ComponentName main = new ComponentName(packages[i], packages[i] + ".Main");
            pm.addActivityIfNotPresent(main);
            // A MAIN/LAUNCHER filter on the fake activity makes the package look installed and
            // launchable to the package manager.
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
            share.findViewById(buttons[i]).performClick();
            // The send intent is pinned to that package and carries a content URI.
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }

    @Test
    public void menuItemsAsOnHomeScreenAndUpAndBackLeave() throws Exception {
        Intent started = saveFromEditor();
        ShareImageActivity share = openShare(started);
        // Share-app sends text starting with the app's invitation; the next two items open web
        // pages whose addresses are checked exactly.
        shadowOf(share).clickMenuItem(R.id.share_app);
        Intent text = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey! Check Out Beard Photo Editor"));
        shadowOf(share).clickMenuItem(R.id.moreapp);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                shadowOf(share).getNextStartedActivity().getDataString());
        shadowOf(share).clickMenuItem(R.id.rate_us);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.beardphotoeditor",
                shadowOf(share).getNextStartedActivity().getDataString());
        // checkActivities(true) makes starting an intent with no matching activity throw, so
        // rate-us falls back to its toast.
        shadowOf(app).checkActivities(true);
        shadowOf(share).clickMenuItem(R.id.rate_us);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        assertFalse(share.isFinishing());
        // The up button finishes the screen; a fresh screen checks that back does the same.
        shadowOf(share).clickMenuItem(android.R.id.home);
        assertTrue(share.isFinishing());
        ShareImageActivity back = openShare(started);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void watermarkRemovedOnlyByTheRewardCallback() throws Exception {
        Intent started = saveFromEditor();
        File saved = new File(started.getStringExtra("uri"));
        // Opened as if from the gallery, the remove-watermark row is hidden; opened from the
        // editor ("crown"), it shows.
        ShareImageActivity gallery = openShare(new Intent(started).putExtra("activity", "gallery"));
        assertEquals(View.GONE, gallery.findViewById(R.id.remove_water_lay).getVisibility());
        ShareImageActivity share = openShare(started);
        assertEquals(View.VISIBLE, share.findViewById(R.id.remove_water_lay).getVisibility());

        // No thanks closes the dialog, and the looper is drained so the dismissal takes effect.
        share.findViewById(R.id.removewatermark).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no_thanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Choosing to watch the ad closes the dialog but must leave the file as it was; only the
        // reward callback rewrites it.
        byte[] before = Files.readAllBytes(saved.toPath());
        share.findViewById(R.id.removewatermark).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertArrayEquals(before, Files.readAllBytes(saved.toPath()));

        // Firing the shown ad's reward callback rewrites the file from the logo-free capture. Once
        // the dialog closes, the decoded file and editedBitmap both match
        // CrownEditor.sharedBitmap, and the preview holds editedBitmap itself.
        share.rewardedAd.shown.onUserEarnedReward();
        EditorTestSupport.waitForDialogToClose();
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(CrownEditor.sharedBitmap));
        assertTrue(share.editedBitmap.sameAs(CrownEditor.sharedBitmap));
        assertSame(share.editedBitmap, ((BitmapDrawable) share.previewImage.getDrawable()).getBitmap());
    }
}
