/*
 * Tests the saved-pictures gallery as reached from MainActivity. picture() writes tiny JPEGs with
 * chosen modification times into a folder under the public DCIM directory, and openGallery starts
 * the gallery from the intent the home screen really sends. The gallery is expected to list only
 * JPEG names, newest first, with a thumbnail decoded from each file. Tests then drive grid items
 * by click and long press, the options dialog's buttons, the toolbar menu, the up arrow and back,
 * checking started intents, toasts, imageUris and the no-pictures text.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The gallery of saved pictures, opened by the home screen's my-pictures button. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * mkdirs is called on every use and simply does nothing if the folder already exists.
     */
    private static File picture(String name, long modified) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Kawaii Photo");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery's order depends on modification time, so the test fails right away if that
        // time can't be set.
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /** Starts MainActivity, clicks its my-pictures button and starts the screen it asks for. */
    private static GalleryActivity openGallery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The camera button is the one that should start GalleryActivity; its intent is checked
        // and then reused to build the gallery.
        main.findViewById(R.id.camera).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Idling lets the gallery finish filling its grid before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    private static GridView grid(GalleryActivity gallery) {
        return gallery.findViewById(R.id.gallery_grid);
    }

    private static Dialog longPress(GalleryActivity gallery, int position) {
        // position is a child index among the grid's laid-out views; performLongClick returning
        // true means a long-click listener handled it.
        assertTrue(grid(gallery).getChildAt(position).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridListsJpegsNewestFirstWithThumbnails() throws Exception {
        // With no pictures yet, the no-pictures text is shown and the adapter is empty.
        GalleryActivity empty = openGallery();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_nopics).getVisibility());
        assertEquals(0, grid(empty).getAdapter().getCount());

        // Times are written out of order (1, 3, then 2 million ms), so only sorting can yield
        // newest, middle, old; .jpg, .jpeg and .JPG are all expected to be listed, while the newer
        // .png is not.
        File old = picture("old.jpg", 1_000_000L);
        File newest = picture("newest.jpeg", 3_000_000L);
        File middle = picture("middle.JPG", 2_000_000L);
        picture("notes.png", 4_000_000L);
        GalleryActivity gallery = openGallery();

        assertEquals(View.GONE, gallery.findViewById(R.id.txt_nopics).getVisibility());
        assertEquals(Arrays.asList(Uri.fromFile(newest), Uri.fromFile(middle), Uri.fromFile(old)), gallery.imageUris);
        GridView grid = grid(gallery);
        assertEquals(3, grid.getChildCount());
        File[] order = {newest, middle, old};
        for (int i = 0; i < 3; i++) {
            ImageView thumbnail = grid.getChildAt(i).findViewById(R.id.thumbnail_image);
            Bitmap bitmap = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
            // Robolectric's shadow bitmap records the path it was decoded from, proving each
            // thumbnail comes from the file at the same position.
            assertEquals(order[i].getPath(), shadowOf(bitmap).getCreatedFromPath());
        }
    }

    @Test
    public void tapOpensShareScreenFromGallery() throws Exception {
        picture("a.jpg", 1_000_000L);
        File newest = picture("b.jpg", 2_000_000L);
        GalleryActivity gallery = openGallery();

        // Item 0 is the newest file; the share intent carries its plain file path under "uri" and
        // the caller marker "gallery" under "activity".
        assertTrue(shadowOf(grid(gallery)).performItemClick(0));
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(newest.getPath(), intent.getStringExtra("uri"));
        assertEquals("gallery", intent.getStringExtra("activity"));

        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
        // Opened from the gallery, the share screen hides remove_water_lay.
        assertEquals(View.GONE, share.findViewById(R.id.remove_water_lay).getVisibility());
    }

    @Test
    public void longPressOptionsOpenAndCancel() throws Exception {
        File older = picture("a.jpg", 1_000_000L);
        picture("b.jpg", 2_000_000L);
        GalleryActivity gallery = openGallery();

        // Position 1 is the older of the two pictures.
        Dialog dialog = longPress(gallery, 1);
        click(dialog, R.id.cancel);
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog and starts nothing.
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());

        dialog = longPress(gallery, 1);
        click(dialog, R.id.open);
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(older.getPath(), intent.getStringExtra("uri"));
        assertEquals("gallery", intent.getStringExtra("activity"));
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
        // The share screen keeps the passed path in imagePath.
        assertEquals(older.getPath(), share.imagePath);
        assertEquals(View.GONE, share.findViewById(R.id.remove_water_lay).getVisibility());
    }

    @Test
    public void longPressDeleteRemovesFileOrReportsMissingOne() throws Exception {
        File older = picture("a.jpg", 1_000_000L);
        File newer = picture("b.jpg", 2_000_000L);
        GalleryActivity gallery = openGallery();
        View noPictures = gallery.findViewById(R.id.txt_nopics);

        // Position 0 is the newer picture; deleting it removes the file, shows a toast, and drops
        // it from both imageUris and the grid.
        Dialog dialog = longPress(gallery, 0);
        click(dialog, R.id.delete);
        assertFalse(dialog.isShowing());
        assertFalse(newer.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(Uri.fromFile(older)), gallery.imageUris);
        assertEquals(1, grid(gallery).getChildCount());
        assertEquals(View.GONE, noPictures.getVisibility());

        // A file removed behind the gallery's back can't be deleted: the error toast, the grid unchanged.
        assertTrue(older.delete());
        // The file no longer exists, so delete reports failure and the adapter keeps its single
        // entry.
        dialog = longPress(gallery, 0);
        click(dialog, R.id.delete);
        assertFalse(dialog.isShowing());
        assertEquals("Could not delete the image", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid(gallery).getAdapter().getCount());
        assertEquals(View.GONE, noPictures.getVisibility());
    }

    @Test
    public void deletingTheLastPictureShowsNoPicturesText() throws Exception {
        File only = picture("a.jpg", 1_000_000L);
        GalleryActivity gallery = openGallery();

        // Removing the only picture empties the grid and brings the no-pictures text back.
        click(longPress(gallery, 0), R.id.delete);
        assertFalse(only.exists());
        assertEquals(0, grid(gallery).getChildCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.txt_nopics).getVisibility());
    }

    @Test
    public void menuItemsAndBack() throws Exception {
        GalleryActivity gallery = openGallery();
        Toolbar toolbar = gallery.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        assertEquals(3, menu.size());

        menu.performIdentifierAction(R.id.share_app, 0);
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with a newline followed by the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\nhttps://play.google.com/store/apps/details?id=com.example.beardphotoeditor"));

        menu.performIdentifierAction(R.id.moreapp, 0);
        Intent more = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());

        menu.performIdentifierAction(R.id.rate_us, 0);
        Intent rate = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.beardphotoeditor", rate.getDataString());
        // None of the three menu actions finishes the gallery.
        assertFalse(gallery.isFinishing());

        // The up arrow: the toolbar's navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // The navigation button is found as the toolbar's ImageButton child, and clicking it
        // finishes the screen.
        assertTrue(gallery.isFinishing());

        // A fresh gallery is needed because the first one is already finishing.
        GalleryActivity other = openGallery();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
