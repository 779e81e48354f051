/*
 * Exercises the editor's text and tag features on a fresh editor opened on a 300x200 grey photo.
 * The text button starts TextActivity for a result; the test builds that activity from the
 * captured intent, drives it, and hands its result back through deliver, which should leave a
 * sticker in textStickerLayer. Tags come either from the ready labels or from the add-tag chooser
 * followed by the name dialog, and assertTag checks each added child's icon, bubble and
 * RelativeLayout rule. Touch events are built by hand and dispatched straight to the views, and
 * the main looper is idled after each step so posted work and dialog changes land before anything
 * is asserted.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.crown.editor.text.LocationLabelView;
import app.crown.editor.text.TextStickerView;
import com.belvalor.beardphotoeditor.textmodule.TextActivity;

/** Text stickers from TextActivity, ready tags, own tags with their name rules, dragging and deleting tags. */
@RunWith(RobolectricTestRunner.class)
public class CrownEditorTextTagTest {
    /**
     * Rebuilt before every test; the tests read its package-visible fields such as workingBitmap,
     * textStickerLayer, selectedView and blinkAnim.
     */
    private CrownEditor editor;

    @Before
    public void setUp() throws Exception {
        // startEditor returns only once the loading dialog has closed, so workingBitmap already
        // exists when a test reads its size.
        editor = EditorTestSupport.startEditor(Uri.fromFile(EditorTestSupport.writePhoto(
                RuntimeEnvironment.getApplication(), 300, 200, Color.GRAY))).get();
    }

    @Test
    public void textFromTextActivityBecomesADraggableSticker() {
        // Clicking the text button must start an activity for a result; the captured intent is
        // reused both to build TextActivity and to route its result back.
        ShadowActivity.IntentForResult started = openTextActivity();
        assertEquals(TextActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor's result handling is keyed to this request code, so the intent must carry it
        // for the sticker to be added.
        assertEquals(9082, started.requestCode);
        // The X and Y extras are 100 px left of and above the bitmap's centre: for a 300x200
        // working bitmap that gives x = 150 - 100 = 50 and y = 100 - 100 = 0.
        int x = editor.workingBitmap.getWidth() / 2 - 100;
        int y = editor.workingBitmap.getHeight() / 2 - 100;
        assertEquals(x, started.intent.getIntExtra("X", -1));
        assertEquals(y, started.intent.getIntExtra("Y", -1));

        // Built from the captured intent, so TextActivity sees the same X and Y extras the editor
        // sent.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, started.intent).setup().get();
        text.textInput.setText("Bearded!");
        // Done has to finish TextActivity with a result; deliver asserts that it is finishing.
        text.findViewById(R.id.done_text).performClick();
        deliver(started, text);

        assertEquals(1, editor.textStickerLayer.getChildCount());
        TextStickerView sticker = (TextStickerView) editor.textStickerLayer.getChildAt(0);
        assertEquals("Bearded!", sticker.getText().toString());
        // The expected sticker style is white text, a black shadow of radius 5, and a black
        // background at alpha 125 out of 255.
        assertEquals(Color.WHITE, sticker.getCurrentTextColor());
        assertEquals(Color.BLACK, sticker.getShadowColor());
        assertEquals(5f, sticker.getShadowRadius(), 0f);
        assertEquals(Color.argb(125, 0, 0, 0), ((ColorDrawable) sticker.getBackground()).getColor());
        // The sticker gets a fixed 200x200 size and is placed at the X and Y passed to
        // TextActivity, unrotated.
        assertEquals(200, sticker.getLayoutParams().width);
        assertEquals(200, sticker.getLayoutParams().height);
        assertEquals(x, sticker.getX(), 0f);
        assertEquals(y, sticker.getY(), 0f);
        assertEquals(0f, sticker.getRotation(), 0f);

        // Coordinates are relative to the sticker, and ACTION_DOWN alone is enough to make it the
        // editor's selected view.
        touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
        assertSame(sticker, editor.selectedView);
        touch(sticker, MotionEvent.ACTION_MOVE, 80, 70);
        touch(sticker, MotionEvent.ACTION_UP, 80, 70);
        // The sticker moves by the pointer's change between DOWN and MOVE: (50,50) to (80,70)
        // shifts it by +30 and +20.
        assertEquals(x + 30, sticker.getX(), 0f);
        assertEquals(y + 20, sticker.getY(), 0f);
    }

    @Test
    public void cancelledTextAddsNothing() {
        ShadowActivity.IntentForResult started = openTextActivity();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, started.intent).setup().get();
        text.textInput.setText("Never");
        // Cancel still finishes the activity, so deliver's finishing check passes, but the result
        // it returns must add no sticker.
        text.findViewById(R.id.cancel_text).performClick();
        deliver(started, text);
        assertEquals(0, editor.textStickerLayer.getChildCount());
    }

    @Test
    public void readyLabelsAddMessageTags() {
        // The tags button toggles tagsContainer; the first click shows it.
        click(R.id.btn_tags);
        assertEquals(View.VISIBLE, editor.tagsContainer.getVisibility());
        int[] labels = {R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5, R.id.label6};
        int[] texts = {R.string.tag1, R.string.tag2, R.string.tag3, R.string.tag4, R.string.tag5, R.string.tag6};
        // Each label click appends one message tag, so label i's tag is found at child index i.
        for (int i = 0; i < labels.length; i++) {
            click(labels[i]);
            assertTag(editor.textStickerLayer.getChildAt(i), editor.getString(texts[i]), false);
        }
        assertEquals(6, editor.textStickerLayer.getChildCount());

        // closing the tags panel, with no other panel closed before, hides it
        click(R.id.btn_tags);
        // The one-second idle lets any delayed hiding work posted by the toggle run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, editor.tagsContainer.getVisibility());
    }

    @Test
    public void addTagChooserOpensNameDialogForMessageAndLocation() {
        // Cancel closes the name dialog without adding anything.
        Dialog nameDialog = openNameDialog(R.id.message);
        nameDialog.findViewById(R.id.cancel_palette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nameDialog.isShowing());
        assertEquals(0, editor.textStickerLayer.getChildCount());

        // A location tag is checked with location = true, so its icon must carry the RIGHT_OF
        // rule.
        nameDialog = openNameDialog(R.id.location);
        ((EditText) nameDialog.findViewById(R.id.tag_name)).setText("Home");
        nameDialog.findViewById(R.id.ok_palette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nameDialog.isShowing());
        assertTag(editor.textStickerLayer.getChildAt(0), "Home", true);
    }

    @Test
    public void tagNameMustBeOneToTenCharacters() {
        Dialog nameDialog = openNameDialog(R.id.message);
        EditText name = nameDialog.findViewById(R.id.tag_name);
        View ok = nameDialog.findViewById(R.id.ok_palette);
        // Pressing OK with an empty name sets the add_alert error instead of adding a tag.
        ok.performClick();
        assertEquals(editor.getString(R.string.add_alert), String.valueOf(name.getError()));

        // Eleven characters, one over the limit; the error appears as soon as the text is set,
        // before OK is pressed.
        name.setText("Elevenchars");
        assertEquals(editor.getString(R.string.limit_alert1), String.valueOf(name.getError()));
        // Clearing the watcher's error first shows that OK checks the length itself and sets the
        // error again.
        name.setError(null);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.getString(R.string.limit_alert1), String.valueOf(name.getError()));
        assertTrue(nameDialog.isShowing());
        assertEquals(0, editor.textStickerLayer.getChildCount());

        // Exactly ten characters is accepted: the error is cleared as the text changes and OK adds
        // the tag.
        name.setText("Tenchars!!");
        assertNull(name.getError());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nameDialog.isShowing());
        assertTag(editor.textStickerLayer.getChildAt(0), "Tenchars!!", false);
    }

    @Test
    public void tagsDragAndSingleTapAsksToDelete() {
        // The message tag comes from a ready label and the location tag from the name dialog, so
        // they sit at children 0 and 1 in the order added.
        click(R.id.label1);
        Dialog nameDialog = openNameDialog(R.id.location);
        ((EditText) nameDialog.findViewById(R.id.tag_name)).setText("Home");
        nameDialog.findViewById(R.id.ok_palette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View message = editor.textStickerLayer.getChildAt(0);
        View location = editor.textStickerLayer.getChildAt(1);

        for (View tag : new View[]{message, location}) {
            float x = tag.getX();
            float y = tag.getY();
            // Remembering the latest dialog lets the loop prove that a drag opens no new dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            touch(tag, MotionEvent.ACTION_DOWN, 10, 10);
            touch(tag, MotionEvent.ACTION_MOVE, 50, 40);
            touch(tag, MotionEvent.ACTION_UP, 50, 40);
            // Idling 400 ms lets any single-tap action that waits out the double-tap timeout fire;
            // after a drag none must, and the tag has moved by +40 and +30.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(x + 40, tag.getX(), 0f);
            assertEquals(y + 30, tag.getY(), 0f);
            assertSame(before, ShadowDialog.getLatestDialog());
        }

        // Cancel in the delete dialog keeps both tags.
        tap(message).findViewById(R.id.cancel_tag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, editor.textStickerLayer.getChildCount());

        // OK removes only the tapped location tag, leaving the message tag as the sole child.
        tap(location).findViewById(R.id.ok_tag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, editor.textStickerLayer.getChildCount());
        assertSame(message, editor.textStickerLayer.getChildAt(0));
    }

    private ShadowActivity.IntentForResult openTextActivity() {
        click(R.id.btn_text);
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /**
     * Hands the finished activity's result code and data to the editor as if the system returned
     * them, then idles so the editor's handling completes.
     */
    private void deliver(ShadowActivity.IntentForResult started, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(editor).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The add_tag button opens a chooser; picking message or location must close it and open the
     * name dialog, which is the latest dialog afterwards and must hold a tag_name field.
     */
    private Dialog openNameDialog(int type) {
        editor.findViewById(R.id.add_tag).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.isShowing());
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        assertTrue(nameDialog.isShowing());
        assertNotNull(nameDialog.findViewById(R.id.tag_name));
        return nameDialog;
    }

    /** A single tap on the tag; returns the delete dialog it opens once the double-tap timeout has passed. */
    private Dialog tap(View tag) {
        // DOWN and UP at the same spot, with no MOVE between them, make this a tap and not a drag.
        touch(tag, MotionEvent.ACTION_DOWN, 10, 10);
        touch(tag, MotionEvent.ACTION_UP, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ok_tag));
        return dialog;
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each event gets the current uptime as both down time and event time, with no meta state, and
     * is recycled once the view has handled it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tag: one layout holding the blinking icon and the bubble; a location's icon sits right of the bubble. */
    private void assertTag(View tag, String text, boolean location) {
        ViewGroup layout = (ViewGroup) tag;
        ImageView icon = null;
        LocationLabelView bubble = null;
        // Children are matched by type, so their order inside the tag does not matter; if either
        // one is missing, the test fails with a NullPointerException below.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView) icon = (ImageView) child;
            if (child instanceof LocationLabelView) bubble = (LocationLabelView) child;
        }
        // The icon must be running the editor's own blinkAnim instance, not merely some animation.
        assertSame(editor.blinkAnim, icon.getAnimation());
        assertEquals(text, bubble.getText().toString());
        // getRule returns 0 when RIGHT_OF is unset, so a nonzero anchor on the icon means the icon
        // sits right of the bubble (location), and a nonzero anchor on the bubble means the
        // reverse (message).
        View right = location ? icon : bubble;
        assertTrue(((RelativeLayout.LayoutParams) right.getLayoutParams()).getRule(RelativeLayout.RIGHT_OF) != 0);
    }
}
