/*
 * Drives CrownEditor under Robolectric through photo loading, the crown and sticker panels and
 * their tabs, adding, selecting, dragging and fading stickers, picking a new photo, and leaving.
 * Each test starts a fresh editor on a solid-colour photo written by EditorTestSupport. Where a
 * result depends on layout or loading, the test first runs queued main-looper work, then reads the
 * editor's fields and views directly. Tabs and items are reached through the view tree: a
 * TabHost's first child is its tab strip, and a list's first child holds one view per sticker.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalor.beardphotoeditor.demo.view.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.crown.BitmapUtils;
import app.crown.StickerAdapter;
import app.crown.editor.sticker.view.AlphaStickerView;

/** CrownEditor loads the photo; sticker panels, tabs, stickers and their alpha; re-pick; back. */
@RunWith(RobolectricTestRunner.class)
public class CrownEditorStickerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call writes a new red photo of the given size and starts a new editor on its file Uri.
     */
    private CrownEditor start(int width, int height) throws Exception {
        return EditorTestSupport.startEditor(Uri.fromFile(EditorTestSupport.writePhoto(app, width, height, Color.RED))).get();
    }

    /**
     * Runs the main-looper tasks that are due now, such as posted layout passes; delayed tasks
     * still wait, which is why closePanel uses idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list's first child holds one view per sticker, so the item is taken from it by index,
     * and its imageView1 is the view that takes the click.
     */
    private static View item(RecyclerView list, int index) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(index).findViewById(R.id.imageView1);
    }

    private static void assertShows(RecyclerView list, StickerAdapter adapter) {
        // every tab's list has its own length, so the item count names the adapter
        assertEquals(adapter.getItemCount(), ((ViewGroup) list.getChildAt(0)).getChildCount());
    }

    /**
     * The selected flag is set only by TabHost.setTabSelected, so the assert shows that the
     * editor's tab listener called it with this index.
     */
    private static void tapTab(TabHost host, int index) {
        ((ViewGroup) host.getChildAt(0)).getChildAt(index).performClick();
        assertTrue(((ViewGroup) host.getChildAt(0)).getChildAt(index).isSelected());
    }

    /**
     * dispatchTouchEvent runs the view's touch listener, such as DragTouchListener on a sticker,
     * and the event is recycled once that call returns.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A down and an up at the same point with no move between them: on a sticker this runs both
     * drag callbacks and leaves its position unchanged.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /** Clicks a panel's button to close it and lets the slide-down run to its end. */
    private static void closePanel(CrownEditor editor, int button, View panel) {
        editor.findViewById(button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // One second of looper time covers the slide-down, and the panel turns GONE only once that
        // animation has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void loadShowsPhotoScaledToBounds() throws Exception {
        // An 800x400 photo is twice as wide as tall, so maxWidth limits it first and it shows at
        // maxWidth by maxWidth/2; its container mainRel takes the same size in its layout params
        // and again after layout.
        CrownEditor editor = start(800, 400);
        // mainRel's laid-out width is set only once the posted layout pass has run.
        idle();
        Bitmap shown = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        assertEquals(editor.maxWidth, shown.getWidth());
        assertEquals(editor.maxWidth / 2, shown.getHeight());
        assertEquals(shown.getWidth(), editor.mainRel.getLayoutParams().width);
        assertEquals(shown.getHeight(), editor.mainRel.getLayoutParams().height);
        assertEquals(shown.getWidth(), editor.mainRel.getWidth());
    }

    @Test
    public void smallPhotoGrowsToFitInsideBounds() throws Exception {
        // a little taller than wide, in a box whose height is near its width
        CrownEditor editor = start(100, 125);
        idle();
        Bitmap shown = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        assertEquals(editor.maxHeight, shown.getHeight());
        // 100x125 is 4:5, so with the height at maxHeight the width is 4/5 of it, within one pixel
        // to allow for rounding.
        assertEquals(shown.getHeight() * 4 / 5, shown.getWidth(), 1);

        // much taller than wide, in a box more than twice as tall as wide
        RuntimeEnvironment.setQualifiers("w200dp-h600dp");
        // Started after the qualifier change, this editor measures its bounds on the 200x600 dp
        // screen, and the 1:2 photo reaches the width limit first, so its height is exactly twice
        // maxWidth.
        editor = start(50, 100);
        idle();
        shown = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        assertEquals(editor.maxWidth, shown.getWidth());
        assertEquals(editor.maxWidth * 2, shown.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy BitmapFactory shadow invents a bitmap for a missing file
    public void unreadablePhotoShowsErrorAndFinishes() {
        // No file was ever written at this path, so loading fails, and the error toast and finish
        // are already in place when the call returns.
        CrownEditor editor = EditorTestSupport.startEditor(Uri.fromFile(new File(app.getCacheDir(), "missing.png"))).get();
        assertEquals("Error while getting image.!", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void crownPanelTabsShowTheirStickersAndPanelCloses() throws Exception {
        CrownEditor editor = start(200, 200);
        // Listed in tab order, so tab i is expected to show adapters[i].
        StickerAdapter[] adapters = {editor.beardAdapter, editor.longHairAdapter, editor.beard2Adapter, editor.bandAdapter};
        // The crown panel is already open when the editor starts, on its first tab.
        assertEquals(View.VISIBLE, editor.crownContainer.getVisibility());
        assertShows(editor.crownRecycler, editor.beardAdapter);
        assertEquals(4, ((ViewGroup) editor.crownTabHost.getChildAt(0)).getChildCount());
        for (int i = 0; i < adapters.length; i++) {
            tapTab(editor.crownTabHost, i);
            assertShows(editor.crownRecycler, adapters[i]);
        }
        closePanel(editor, R.id.btn_crown, editor.crownContainer);

        // Reopening starts again at tab 0 with the beard list, not at tab 3, the last one chosen.
        editor.findViewById(R.id.btn_crown).performClick();
        assertEquals(View.VISIBLE, editor.crownContainer.getVisibility());
        assertTrue(((ViewGroup) editor.crownTabHost.getChildAt(0)).getChildAt(0).isSelected());
        assertShows(editor.crownRecycler, editor.beardAdapter);
    }

    @Test
    public void stickerPanelTabsShowTheirStickersAndPanelCloses() throws Exception {
        CrownEditor editor = start(200, 200);
        // Eight adapters in tab order, one for each of the eight tabs.
        StickerAdapter[] adapters = {editor.safaAdapter, editor.capAdapter, editor.googleAdapter, editor.logoAdapter,
                editor.tattooAdapter, editor.stickerAdapter, editor.faceAdapter, editor.shortHairAdapter};
        // Run twice to check that reopening after a close resets to the first tab and still keeps
        // the crown panel hidden.
        for (int round = 0; round < 2; round++) {
            editor.findViewById(R.id.btn_sticker).performClick();
            assertEquals(View.VISIBLE, editor.stickerContainer.getVisibility());
            assertEquals(View.GONE, editor.crownContainer.getVisibility());
            assertTrue(((ViewGroup) editor.mainTabHost.getChildAt(0)).getChildAt(0).isSelected());
            assertShows(editor.stickerRecycler, editor.safaAdapter);
            assertEquals(8, ((ViewGroup) editor.mainTabHost.getChildAt(0)).getChildCount());
            for (int i = 0; i < adapters.length; i++) {
                tapTab(editor.mainTabHost, i);
                assertShows(editor.stickerRecycler, adapters[i]);
            }
            closePanel(editor, R.id.btn_sticker, editor.stickerContainer);
        }
    }

    @Test
    public void tappingAnItemAddsCentredSelectedSticker() throws Exception {
        CrownEditor editor = start(300, 300);
        // The layer must be laid out to have the photo's width, which the centring checks below
        // depend on.
        idle();
        ViewGroup layer = editor.textStickerLayer;
        assertEquals(editor.workingBitmap.getWidth(), layer.getWidth());
        // Beard items 3 and 5 are added to the layer in tap order, so child 0 is item 3.
        item(editor.crownRecycler, 3).performClick();
        item(editor.crownRecycler, 5).performClick();

        assertEquals(2, layer.getChildCount());
        AlphaStickerView first = (AlphaStickerView) layer.getChildAt(0);
        AlphaStickerView second = (AlphaStickerView) layer.getChildAt(1);
        assertEquals(editor.beardImages[3], shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(editor.beardImages[5], shadowOf(second.getDrawable()).getCreatedFromResId());
        // Stickers are 140 dp wide and centred, so the left edge is half the layer width minus
        // half the size: a 600 px layer and a 280 px sticker give 300 - 140 = 160.
        int size = BitmapUtils.dpToPx(editor, 140);
        assertEquals(size, second.getLayoutParams().width);
        assertEquals(layer.getWidth() / 2 - size / 2, second.getX(), 0);
        assertEquals(layer.getHeight() / 2 - size / 2, second.getY(), 0);
        // Only the newest sticker has its outline: adding the second clears the first one's.
        assertTrue(second.borderVisible);
        assertFalse(first.borderVisible);
    }

    @Test
    public void touchingStickerSelectsItAndBarSetsItsAlphaOnly() throws Exception {
        CrownEditor editor = start(300, 300);
        item(editor.crownRecycler, 0).performClick();
        item(editor.crownRecycler, 1).performClick();
        AlphaStickerView first = (AlphaStickerView) editor.textStickerLayer.getChildAt(0);
        AlphaStickerView second = (AlphaStickerView) editor.textStickerLayer.getChildAt(1);

        // Touching a sticker shows the alpha bar in place of the crown panel and loads that
        // sticker's own alpha, 255 for a new one.
        tap(second);
        assertEquals(View.VISIBLE, editor.seekbarContainer.getVisibility());
        assertEquals(View.GONE, editor.crownContainer.getVisibility());
        assertEquals(255, editor.alphaSeekBar.getProgress());
        // the user presses the bar a quarter along its track
        idle();
        View bar = editor.alphaSeekBar;
        // x of a point a quarter of the way along the track inside the padding: with padding 16 on
        // each side and width 416 this is 16 + 384 / 4 = 112, which moves the progress away from
        // 255.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 4f;
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        // Whatever value the press chose must reach the selected sticker and no other.
        int chosen = editor.alphaSeekBar.getProgress();
        assertNotEquals(255, chosen);
        assertEquals(chosen, second.getImageAlpha());
        assertEquals(255, first.getImageAlpha());

        // Switching stickers moves the outline and reloads the bar from the touched sticker, 255
        // for the first and the chosen value for the second.
        tap(first);
        assertTrue(first.borderVisible);
        assertFalse(second.borderVisible);
        assertEquals(255, editor.alphaSeekBar.getProgress());
        tap(second);
        assertEquals(chosen, editor.alphaSeekBar.getProgress());
        assertEquals(255, first.getImageAlpha());

        // A down on the photo itself clears every outline and hides the bar.
        touch(editor.mainImage, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.GONE, editor.seekbarContainer.getVisibility());
        assertFalse(first.borderVisible);
        assertFalse(second.borderVisible);
    }

    @Test
    public void stickerCanBeDragged() throws Exception {
        CrownEditor editor = start(300, 300);
        item(editor.crownRecycler, 0).performClick();
        AlphaStickerView sticker = (AlphaStickerView) editor.textStickerLayer.getChildAt(0);
        float x = sticker.getX(), y = sticker.getY();
        // Down at (50,50), then a move to (80,90): DragTouchListener keeps the offset taken on the
        // down, so the sticker shifts by the finger's 30 and 40 px.
        touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
        touch(sticker, MotionEvent.ACTION_MOVE, 80, 90);
        touch(sticker, MotionEvent.ACTION_UP, 80, 90);
        assertEquals(x + 30, sticker.getX(), 0.01);
        assertEquals(y + 40, sticker.getY(), 0.01);
    }

    @Test
    public void pickedImageReplacesPhoto() throws Exception {
        CrownEditor editor = start(800, 400);
        // The gallery button closes the crown panel and starts, with request code 907, a chooser
        // that wraps an image pick.
        editor.findViewById(R.id.btn_camgal).performClick();
        assertEquals(View.GONE, editor.crownContainer.getVisibility());
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(907, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri second = Uri.fromFile(EditorTestSupport.writePhoto(app, 100, 200, Color.BLUE));
        // A 100x200 blue photo comes back; it loads behind a dialog, so the test waits for the
        // dialog to close before idling.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(second));
        EditorTestSupport.waitForDialogToClose();
        idle();
        Bitmap shown = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        assertEquals(second, editor.pickedUri);
        // At 1:2 the new photo is bounded by height, so it is maxHeight tall and maxHeight/2 wide.
        assertEquals(editor.maxHeight, shown.getHeight());
        assertEquals(editor.maxHeight / 2, shown.getWidth());
        assertEquals(shown.getWidth(), editor.mainRel.getLayoutParams().width);
    }

    @Test
    public void backButtonFinishesWithSlideRight() throws Exception {
        CrownEditor editor = start(200, 200);
        editor.findViewById(R.id.btn_back).performClick();
        assertTrue(editor.isFinishing());
        // Finishing plays trans_right_in as the entering animation.
        assertEquals(R.anim.trans_right_in, shadowOf(editor).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void backClosesAnOpenPanelElseLeaves() throws Exception {
        // crown panel open (as the editor starts): Back closes it, and a second Back leaves
        CrownEditor editor = start(200, 200);
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, editor.crownContainer.getVisibility());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(R.anim.trans_right_in, shadowOf(editor).getPendingTransitionEnterAnimationResourceId());

        // sticker panel open: Back closes it
        editor = start(200, 200);
        // With the sticker panel open, a single Back closes it and the editor stays.
        editor.findViewById(R.id.btn_sticker).performClick();
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, editor.stickerContainer.getVisibility());
    }
}
