/*
 * Drives each photo tool under Robolectric. openTool paints a one-colour 40×30 photo into the
 * static PhotoEditor.sourceBitmap, opens the PhotoEditor hub, clicks a tool button and builds the
 * tool from the intent the hub started. Most tests then edit, compare and finish, and read the
 * outcome from the static PhotoEditor.workingBitmap, which the hub and the tools share and which
 * carries each edit back. Pixel checks rest on the single photo colour: an untouched pixel must
 * equal PHOTO exactly, and an overlay pixel must pass assertBlend. The last two tests clear the
 * statics or start from CrownEditor, so they set up their own state.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvalor.beardphotoeditor.editormodule.BorderActivity;
import com.belvalor.beardphotoeditor.editormodule.CBSSActivity;
import com.belvalor.beardphotoeditor.editormodule.EffectsActivity;
import com.belvalor.beardphotoeditor.editormodule.OverlaysActivity;
import com.belvalor.beardphotoeditor.editormodule.PhotoEditor;
import com.photofilter.app.filter.TropicFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The photo tools, each started from PhotoEditor's button, and the round trip from CrownEditor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolsTest {

    private static final int PHOTO = 0xFF336699;
    private static final int OVERLAY = 0xFF4DD0E1; // colour of the editor_o* placeholders

    /**
     * Fails unless the hub started exactly the requested tool class. It returns the controller
     * already set up, so a test can destroy the tool later, and it passes the hub's intent on so
     * the tool gets whatever extras the hub added.
     */
    private <T extends Activity> ActivityController<T> openTool(int button, Class<T> tool) {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        PhotoEditor.sourceBitmap = photo;
        PhotoEditor hub = Robolectric.buildActivity(PhotoEditor.class).setup().get();
        hub.findViewById(button).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(tool.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(tool, started).setup();
    }

    /**
     * Throws if the drawable is null or not bitmap-backed, so every image check also asserts that
     * a plain bitmap is shown.
     */
    private static Bitmap shown(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Sends one touch at 80% of the view's width and 1 px down. On a seek bar, a down then an up
     * moves the thumb there; on a compare button, they press and release it.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() * 0.8f, 1, 0));
    }

    // The overlay at alpha/255 over the photo, each channel within 2.
    private static void assertBlend(int alpha, int actual) {
        // Checks blue, green and red (shifts 0, 8, 16) and skips alpha. Blue at alpha 80: the
        // photo's 0x99 is 153 and the overlay's 0xE1 is 225, so 153 + 72 × 80 / 255 = 153 + 22 =
        // 175 after integer division. The tolerance of 2 covers rounding inside the blend.
        for (int shift = 0; shift <= 16; shift += 8) {
            int photo = PHOTO >> shift & 0xFF, overlay = OVERLAY >> shift & 0xFF;
            int expected = photo + (overlay - photo) * alpha / 255;
            assertTrue(Integer.toHexString(actual), Math.abs(expected - (actual >> shift & 0xFF)) <= 2);
        }
    }

    @Test
    public void borderWidthColourCompareDoneAndBack() {
        BorderActivity border = openTool(R.id.border_button, BorderActivity.class).get();
        // The photo is 40 px wide, so a 50 px preview means a 5 px border per side at the starting
        // progress: (4,4) is the last border pixel and (5,5) the first photo pixel.
        Bitmap first = shown(border.imageView.getDrawable());
        assertEquals(50, first.getWidth());
        assertEquals(0xFFB7B3B3, first.getPixel(4, 4));
        assertEquals(PHOTO, first.getPixel(5, 5));

        // Progress 10 widens the border to 10 px per side, as the size checks after done confirm.
        border.seekBar.setProgress(10);
        border.findViewById(R.id.color_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Lets the picker dialog lay out, so the square has a measured height for the touch below.
        shadowOf(Looper.getMainLooper()).idle();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, square.getHeight(), 0)); // black
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap edited = shown(border.imageView.getDrawable());
        // While compare is held the tool shows the unbordered working image itself; on release it
        // must return the very same edited bitmap, not a rebuilt one.
        touch(border.compareButton, MotionEvent.ACTION_DOWN);
        assertSame(PhotoEditor.workingBitmap, shown(border.imageView.getDrawable()));
        touch(border.compareButton, MotionEvent.ACTION_UP);
        assertSame(edited, shown(border.imageView.getDrawable()));

        // Done writes the result back: 40 + 2 × 10 = 60 wide and 30 + 2 × 10 = 50 high, so the
        // photo spans x 10..49 and y 10..39. (9,49) lies in the left border on the bottom row, and
        // (10,39) is the photo's bottom-left pixel.
        border.findViewById(R.id.done).performClick();
        assertTrue(border.isFinishing());
        assertEquals(60, PhotoEditor.workingBitmap.getWidth());
        assertEquals(50, PhotoEditor.workingBitmap.getHeight());
        assertEquals(Color.BLACK, PhotoEditor.workingBitmap.getPixel(9, 49));
        assertEquals(PHOTO, PhotoEditor.workingBitmap.getPixel(10, 39));

        // Back must leave the shared image untouched, even after the slider changed the preview.
        BorderActivity again = openTool(R.id.border_button, BorderActivity.class).get();
        Bitmap before = PhotoEditor.workingBitmap;
        again.seekBar.setProgress(20);
        again.findViewById(R.id.btn_bck).performClick();
        assertTrue(again.isFinishing());
        assertSame(before, PhotoEditor.workingBitmap);
    }

    @Test
    public void overlaysThumbnailsBlendOpacityCompareDone() throws Exception {
        // Thumbnails arrive asynchronously: the loop waits up to 10 s, sleeping 20 ms and draining
        // the main looper each round, until button 30 has its 206 px thumbnail.
        OverlaysActivity overlays = openTool(R.id.overlays_button, OverlaysActivity.class).get();
        // OverlayLoadTask decodes on a background thread and sets the thumbnails on the main one.
        long end = System.currentTimeMillis() + 10000;
        while (shown(overlays.overlayButton30.getBackground()).getWidth() != 206) {
            assertTrue("thumbnails not set", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Button ids o1..o30 are looked up by name. Each thumbnail keeps a white pixel at (1,1)
        // and shows the overlay at alpha 80 at (100,100), so 80 is the opacity used before the
        // slider moves.
        for (int n = 1; n <= 30; n++) {
            int id = overlays.getResources().getIdentifier("o" + n, "id", overlays.getPackageName());
            Bitmap thumb = shown(overlays.findViewById(id).getBackground());
            assertEquals(206, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
            assertBlend(80, thumb.getPixel(100, 100));
        }

        // (20,15) is the centre of the 40×30 photo; the chosen overlay covers it at the starting
        // alpha 80.
        overlays.overlayButton5.performClick();
        assertBlend(80, shown(overlays.previewImage.getDrawable()).getPixel(20, 15));
        overlays.opacitySeekBar.setProgress(200);
        Bitmap blended = shown(overlays.previewImage.getDrawable());
        assertBlend(200, blended.getPixel(20, 15));
        // Compare shows the photo without the overlay, and release restores the same blended
        // bitmap instance.
        touch(overlays.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(PHOTO, shown(overlays.previewImage.getDrawable()).getPixel(20, 15));
        touch(overlays.compareButton, MotionEvent.ACTION_UP);
        assertSame(blended, shown(overlays.previewImage.getDrawable()));

        // Done keeps the photo's size, and the overlay reaches the last pixel (39,29) at the
        // slider's alpha 200.
        overlays.doneButton.performClick();
        assertTrue(overlays.isFinishing());
        assertEquals(40, PhotoEditor.workingBitmap.getWidth());
        assertBlend(200, PhotoEditor.workingBitmap.getPixel(39, 29));
    }

    @Test
    public void adjustSlidersSetTheirFiltersAndDoneWritesTheCapture() {
        CBSSActivity adjust = openTool(R.id.adjust_button, CBSSActivity.class).get();
        // Each slider gets a down and up at 80% of its width, which must leave its progress above
        // the midpoint 50. The filter the activity builds must be the one the GPU view draws with.
        SeekBar[] bars = {adjust.contrastSeek, adjust.brightnessSeek, adjust.saturationSeek, adjust.sharpenSeek};
        GPUImageFilter[] filters = new GPUImageFilter[4];
        for (int n = 0; n < 4; n++) {
            touch(bars[n], MotionEvent.ACTION_DOWN);
            touch(bars[n], MotionEvent.ACTION_UP);
            assertTrue(bars[n].getProgress() > 50);
            filters[n] = adjust.filter;
            assertSame(filters[n], adjust.gpuImageView.filter);
        }
        // The mappings make 50 neutral. At progress 80, contrast and saturation are 1.6,
        // brightness is 0.6 and sharpness is 80 × 0.08 − 4 = 2.4; at 50 they give 1, 0, 1 and 0.
        assertEquals(bars[0].getProgress() / 50f, ((GPUImageContrastFilter) filters[0]).contrast, 0.001f);
        assertEquals(bars[1].getProgress() / 50f - 1, ((GPUImageBrightnessFilter) filters[1]).brightness, 0.001f);
        assertEquals(bars[2].getProgress() / 50f, ((GPUImageSaturationFilter) filters[2]).saturation, 0.001f);
        assertEquals(bars[3].getProgress() * 0.08f - 4, ((GPUImageSharpenFilter) filters[3]).sharpness, 0.001f);

        // Done writes the capture to workingBitmap, and the test requires that capture's centre
        // pixel to be exactly PHOTO.
        adjust.doneButton.performClick();
        assertTrue(adjust.isFinishing());
        assertEquals(PHOTO, PhotoEditor.workingBitmap.getPixel(20, 15));
    }

    @Test
    public void effectsListTapShowsOutputAndDoneWritesIt() {
        ActivityController<EffectsActivity> controller = openTool(R.id.effects_button, EffectsActivity.class);
        EffectsActivity effects = controller.get();
        // The list's first child is a row holding 21 filter items, and item 1 is labelled Tropic.
        ViewGroup row = (ViewGroup) effects.filterRecyclerView.getChildAt(0);
        assertEquals(21, row.getChildCount());
        View tropic = row.getChildAt(1);
        assertEquals("Tropic", ((TextView) tropic.findViewById(R.id.filter_name)).getText().toString());

        // A tap puts a TropicFilter on the processor and shows a new bitmap rather than the
        // original.
        tropic.performClick();
        assertTrue(effects.photoProcessor.filter instanceof TropicFilter);
        Bitmap output = shown(effects.resultImageView.getDrawable());
        assertNotSame(effects.originalBitmap, output);
        assertEquals(PHOTO, output.getPixel(20, 15)); // the renderer stand-in draws unfiltered

        effects.done.performClick();
        assertTrue(effects.isFinishing());
        // Destroying the tool after done must not recycle the bitmap it handed to the hub.
        controller.destroy();
        assertFalse(PhotoEditor.workingBitmap.isRecycled());
        assertEquals(40, PhotoEditor.workingBitmap.getWidth());
        assertEquals(PHOTO, PhotoEditor.workingBitmap.getPixel(20, 15));
    }

    @Test
    public void hubAndToolsRecreatedWithoutTheImageClose() {
        // as after the process was killed: the shared images are gone
        PhotoEditor.sourceBitmap = null;
        PhotoEditor.workingBitmap = null;
        // With both statics null, the hub and each of the four tools must finish during onCreate
        // instead of working on a missing image.
        for (Class<? extends Activity> screen : Arrays.asList(PhotoEditor.class, BorderActivity.class,
                OverlaysActivity.class, CBSSActivity.class, EffectsActivity.class)) {
            assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen).create().get().isFinishing());
        }
    }

    @Test
    public void editorButtonThroughBorderAndDoneGivesTheEditorTheNewImage() throws Exception {
        Uri photo = Uri.fromFile(EditorTestSupport.writePhoto(RuntimeEnvironment.getApplication(),
                40, 30, PHOTO));
        // CrownEditor starts the hub for a result. The hub is built from that very intent so that
        // receiveResult can match it later.
        ActivityController<CrownEditor> editor = EditorTestSupport.startEditor(photo);
        editor.get().findViewById(R.id.btn_editor).performClick();
        Intent started = shadowOf(editor.get()).getNextStartedActivityForResult().intent;
        ActivityController<PhotoEditor> hub = Robolectric.buildActivity(PhotoEditor.class, started).setup();
        hub.get().findViewById(R.id.border_button).performClick();
        Robolectric.buildActivity(BorderActivity.class, shadowOf(hub.get()).getNextStartedActivity()).setup()
                .get().findViewById(R.id.done).performClick();
        // Pausing and resuming makes the hub show the shared image again, which the border tool
        // has just replaced.
        hub.pause().resume();
        assertSame(PhotoEditor.workingBitmap, shown(hub.get().photoView.getDrawable()));

        hub.get().findViewById(R.id.done_button).performClick();
        assertTrue(hub.get().isFinishing());
        // The hub's result code is delivered with no data intent. The editor's image must then
        // show the border colour at its corner (1,1) and the photo at its centre.
        shadowOf(editor.get()).receiveResult(started, shadowOf(hub.get()).getResultCode(), null);
        Bitmap shown = shown(editor.get().mainImage.getDrawable());
        assertEquals(0xFFB7B3B3, shown.getPixel(1, 1));
        assertEquals(PHOTO, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
