/*
 * Hosts the photo editing screen: a photo is decoded to fit the screen, shown in mainRel, and
 * overlaid with picked stickers, text stickers and tag labels that all live in textStickerLayer.
 * onCreate fixes the fit bounds, builds one adapter per sticker category and the two tab hosts,
 * then calls loadImage, which decodes on a worker thread and applies the result when its progress
 * dialog is dismissed. Toolbar clicks in onClick open and close the crown, sticker and tag panels,
 * or hand off to the picker, TextActivity or PhotoEditor, whose results return through
 * onActivityResult; the photo editor exchanges bitmaps through static fields. Overlay touches
 * arrive through the callback methods, which keep selectedView, sticker borders and the opacity
 * slider in step. btn_done flattens mainRel, stamps the logo in its corner and saves the result on
 * a background thread.
 */
package com.belvalor.beardphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.ui.toast.ToastUtils;
import app.common.ui.tab.TabBuilder;
import app.crown.BitmapUtils;
import app.crown.BottomTabListener;
import app.crown.ControlsHideAnimationListener;
import app.crown.DismissClickListener;
import app.crown.EditorHideAnimationListener;
import app.crown.LengthLimitWatcher;
import app.crown.LocationClickListener;
import app.crown.MessageClickListener;
import app.crown.SaveImageTask;
import app.crown.ShareOnDismissListener;
import app.crown.StickerAdapter;
import app.crown.TagGestureListener;
import app.crown.TextConfirmListener;
import app.crown.TopTabListener;
import app.crown.editor.sticker.view.AlphaStickerView;
import app.crown.editor.text.LocationLabelView;
import app.crown.editor.text.TextStickerInfo;
import app.crown.editor.text.TextStickerView;
import app.crown.editor.text.touch.DragTouchListener;

import com.google.android.gms.ads.AdView;
import com.belvalor.beardphotoeditor.demo.view.TabHost;
import com.belvalor.beardphotoeditor.editormodule.PhotoEditor;
import com.belvalor.beardphotoeditor.textmodule.TextActivity;

import java.io.File;

/**
 * Acts as the click listener for every toolbar button and as the callback target for text
 * stickers, alpha stickers and draggable labels, so touches on any overlay funnel into onTouchDown
 * or onTouchCallback, which keep selectedView and the opacity slider consistent.
 */
@SuppressLint({"WrongConstant", "ResourceType", "LongLogTag", "NewApi", "StaticFieldLeak", "ClickableViewAccessibility"})
public class CrownEditor
        extends Activity
        implements View.OnClickListener, TextStickerView.TextStickerCallback, AlphaStickerView.TouchCallback, DragTouchListener.DragCallback {
    // Static hand-off for the flattened image captured in btn_done. It receives the capture before
    // the logo is composited, so it holds the photo and overlays without the corner logo, and
    // being static it keeps that bitmap reachable after this activity is gone until it is
    // overwritten.
    public static Bitmap sharedBitmap;
    // Drawable ids for one sticker category. Every array in this block is wrapped in its own
    // StickerAdapter in onCreate, and the array order is the order given to that adapter, so
    // inserting or removing an entry shifts every later position in that list.
    public final int[] bandImages = {R.drawable.band1, R.drawable.band2, R.drawable.band3, R.drawable.band4, R.drawable.band5,
            R.drawable.band6, R.drawable.band7, R.drawable.band8, R.drawable.band9, R.drawable.band10,
            R.drawable.band11, R.drawable.band12, R.drawable.band13, R.drawable.band14, R.drawable.band15,
            R.drawable.band16, R.drawable.band17, R.drawable.band18, R.drawable.band19, R.drawable.band20,
            R.drawable.band21, R.drawable.band22, R.drawable.band23, R.drawable.band24, R.drawable.band25,
            R.drawable.band26, R.drawable.band27, R.drawable.band28, R.drawable.band29, R.drawable.band30};
    // Backs beardAdapter, which onCreate and showCrownPanel set on the crown recycler, so this is
    // the first list the crown panel shows.
    public final int[] beardImages = {R.drawable.beard1, R.drawable.beard2, R.drawable.beard3, R.drawable.beard4, R.drawable.beard5,
            R.drawable.beard6, R.drawable.beard7, R.drawable.beard8, R.drawable.beard9, R.drawable.beard10,
            R.drawable.beard11, R.drawable.beard13, R.drawable.beard14, R.drawable.beard15, R.drawable.beard16,
            R.drawable.beard17, R.drawable.beard18, R.drawable.beard19, R.drawable.beard20, R.drawable.beard21,
            R.drawable.beard22, R.drawable.beard23, R.drawable.beard24, R.drawable.beard25, R.drawable.beard26,
            R.drawable.beard27, R.drawable.beard28, R.drawable.beard29, R.drawable.beard30, R.drawable.beard31, R.drawable.beard32, R.drawable.beard33, R.drawable.beard34, R.drawable.beard35, R.drawable.beard36
            , R.drawable.beard37, R.drawable.beard38, R.drawable.beard39, R.drawable.beard40, R.drawable.beard41, R.drawable.beard42, R.drawable.beard43, R.drawable.beard44, R.drawable.beard45, R.drawable.beard46
            , R.drawable.beard47, R.drawable.beard48, R.drawable.beard49, R.drawable.beard50, R.drawable.beard51, R.drawable.beard52, R.drawable.beard53, R.drawable.beard54, R.drawable.beard55, R.drawable.beard56
            , R.drawable.beard57, R.drawable.beard58, R.drawable.beard59, R.drawable.beard60, R.drawable.beard61, R.drawable.beard62, R.drawable.beard63, R.drawable.beard64, R.drawable.beard65, R.drawable.beard66
            , R.drawable.beard67, R.drawable.beard68, R.drawable.beard69, R.drawable.beard70, R.drawable.beard71, R.drawable.beard72, R.drawable.beard73, R.drawable.beard74, R.drawable.beard75, R.drawable.beard76};
    public final int[] capImages = {R.drawable.cap1, R.drawable.cap2, R.drawable.cap3, R.drawable.cap4, R.drawable.cap5,
            R.drawable.cap6, R.drawable.cap7, R.drawable.cap8, R.drawable.cap9, R.drawable.cap10,
            R.drawable.cap11, R.drawable.cap12, R.drawable.cap13, R.drawable.cap14, R.drawable.cap15,
            R.drawable.cap16, R.drawable.cap17, R.drawable.cap18, R.drawable.cap19, R.drawable.cap20,
            R.drawable.cap21, R.drawable.cap22, R.drawable.cap23, R.drawable.cap24, R.drawable.cap25,
            R.drawable.cap26, R.drawable.cap27, R.drawable.cap28, R.drawable.cap29, R.drawable.cap30,
            R.drawable.cap31, R.drawable.cap32, R.drawable.cap33, R.drawable.cap34, R.drawable.cap35};
    public final int[] faceImages = {R.drawable.face1, R.drawable.face2, R.drawable.face3, R.drawable.face4, R.drawable.face5, R.drawable.face6, R.drawable.face7, R.drawable.face8, R.drawable.face9, R.drawable.face10, R.drawable.face11, R.drawable.face12, R.drawable.face13, R.drawable.face14, R.drawable.face15, R.drawable.face16, R.drawable.face17, R.drawable.face18, R.drawable.face19, R.drawable.face20, R.drawable.face21, R.drawable.face22, R.drawable.face23, R.drawable.face24, R.drawable.face25, R.drawable.face26, R.drawable.face27, R.drawable.face28, R.drawable.face29, R.drawable.face30, R.drawable.face31, R.drawable.face32, R.drawable.face33, R.drawable.face34, R.drawable.face35, R.drawable.face36, R.drawable.face37, R.drawable.face38, R.drawable.face39, R.drawable.face40, R.drawable.face41, R.drawable.face42, R.drawable.face43, R.drawable.face44, R.drawable.face45, R.drawable.face46, R.drawable.face47, R.drawable.face48, R.drawable.face49, R.drawable.face50, R.drawable.face51, R.drawable.face52, R.drawable.face53, R.drawable.face54, R.drawable.face55, R.drawable.face56, R.drawable.face57, R.drawable.face58, R.drawable.face59, R.drawable.face60
            , R.drawable.face61, R.drawable.face62, R.drawable.face63, R.drawable.face64, R.drawable.face65, R.drawable.face66, R.drawable.face67, R.drawable.face68, R.drawable.face69, R.drawable.face70, R.drawable.face71, R.drawable.face72, R.drawable.face73, R.drawable.face74};
    public final int[] shortHairImages = {R.drawable.short1, R.drawable.short2, R.drawable.short3, R.drawable.short4, R.drawable.short5,
            R.drawable.short6, R.drawable.short7, R.drawable.short8, R.drawable.short9, R.drawable.short10,
            R.drawable.short11, R.drawable.short12, R.drawable.short13, R.drawable.short14, R.drawable.short15,
            R.drawable.short16, R.drawable.short17, R.drawable.short19, R.drawable.short20,
            R.drawable.short21, R.drawable.short22, R.drawable.short23, R.drawable.short24, R.drawable.short25,
            R.drawable.short26, R.drawable.short27, R.drawable.short28, R.drawable.short29};
    public final int[] longHairImages = {R.drawable.longhair1, R.drawable.longhair2, R.drawable.longhair3, R.drawable.longhair4, R.drawable.longhair5, R.drawable.longhair6, R.drawable.longhair7, R.drawable.longhair8, R.drawable.longhair9, R.drawable.longhair10, R.drawable.longhair11, R.drawable.longhair12, R.drawable.longhair13, R.drawable.longhair14, R.drawable.longhair15, R.drawable.longhair16, R.drawable.longhair17, R.drawable.longhair18, R.drawable.longhair19, R.drawable.longhair20, R.drawable.longhair21, R.drawable.longhair22, R.drawable.longhair23, R.drawable.longhair24, R.drawable.longhair25, R.drawable.longhair26, R.drawable.longhair27, R.drawable.longhair28, R.drawable.longhair29, R.drawable.longhair30, R.drawable.longhair31, R.drawable.longhair32, R.drawable.longhair33, R.drawable.longhair34, R.drawable.longhair35, R.drawable.longhair36, R.drawable.longhair37, R.drawable.longhair38, R.drawable.longhair39, R.drawable.longhair40, R.drawable.longhair41, R.drawable.longhair42, R.drawable.longhair43, R.drawable.longhair44, R.drawable.longhair45, R.drawable.longhair46, R.drawable.longhair47};
    public final int[] logoImages = {R.drawable.logh1, R.drawable.logh2, R.drawable.logh3, R.drawable.logh4, R.drawable.logh5, R.drawable.logh6, R.drawable.logh7, R.drawable.logh8, R.drawable.logh9, R.drawable.logh10, R.drawable.logh11, R.drawable.logh12, R.drawable.logh13, R.drawable.logh14, R.drawable.logh15, R.drawable.logh16, R.drawable.logh17, R.drawable.logh18, R.drawable.logh19, R.drawable.logh20, R.drawable.logh21, R.drawable.logh22, R.drawable.logh23, R.drawable.logh24, R.drawable.logh25, R.drawable.logh26, R.drawable.logh27, R.drawable.logh28, R.drawable.logh29, R.drawable.logh30, R.drawable.logh31, R.drawable.logh32};
    public final int[] tattooImages = {R.drawable.tattoo1, R.drawable.tattoo2, R.drawable.tattoo3, R.drawable.tattoo4, R.drawable.tattoo5, R.drawable.tattoo6, R.drawable.tattoo7, R.drawable.tattoo8, R.drawable.tattoo9, R.drawable.tattoo10, R.drawable.tattoo11, R.drawable.tattoo12, R.drawable.tattoo13, R.drawable.tattoo14, R.drawable.tattoo15, R.drawable.tattoo16, R.drawable.tattoo17, R.drawable.tattoo18, R.drawable.tattoo19, R.drawable.tattoo20, R.drawable.tattoo21, R.drawable.tattoo22};
    public final int[] googleImages = {R.drawable.google1, R.drawable.google2, R.drawable.google3, R.drawable.google4, R.drawable.google5, R.drawable.google6, R.drawable.google7, R.drawable.google8, R.drawable.google9, R.drawable.google10, R.drawable.google11, R.drawable.google12, R.drawable.google13, R.drawable.google14, R.drawable.google15, R.drawable.google16, R.drawable.google17, R.drawable.google18, R.drawable.google19, R.drawable.google20, R.drawable.google21, R.drawable.google22, R.drawable.google23, R.drawable.google24, R.drawable.google25, R.drawable.google26, R.drawable.google27, R.drawable.google28, R.drawable.google29, R.drawable.google30, R.drawable.google31, R.drawable.google32, R.drawable.google33, R.drawable.google34, R.drawable.google35, R.drawable.google36, R.drawable.google37, R.drawable.google38, R.drawable.google39, R.drawable.google40, R.drawable.google41, R.drawable.google42, R.drawable.google43, R.drawable.google44, R.drawable.google45, R.drawable.google46, R.drawable.google47, R.drawable.google48, R.drawable.google49, R.drawable.google50, R.drawable.google51, R.drawable.google52, R.drawable.google53, R.drawable.google54, R.drawable.google55};
    public final int[] stickerImages = {R.drawable.stickers_1, R.drawable.stickers_2, R.drawable.stickers_3, R.drawable.stickers_4, R.drawable.stickers_5, R.drawable.stickers_6, R.drawable.stickers_7, R.drawable.stickers_8, R.drawable.stickers_9, R.drawable.stickers_10, R.drawable.stickers_11, R.drawable.stickers_12, R.drawable.stickers_13, R.drawable.stickers_14, R.drawable.stickers_15, R.drawable.stickers_16, R.drawable.stickers_17, R.drawable.stickers_18, R.drawable.stickers_19, R.drawable.stickers_20, R.drawable.stickers_21, R.drawable.stickers_22, R.drawable.stickers_23, R.drawable.stickers_24, R.drawable.stickers_25, R.drawable.stickers_26, R.drawable.stickers_27, R.drawable.stickers_28, R.drawable.stickers_29, R.drawable.stickers_30, R.drawable.stickers_31, R.drawable.stickers_32, R.drawable.stickers_33, R.drawable.stickers_34};
    public final int[] beard2Images = {R.drawable.beard2_1, R.drawable.beard2_2, R.drawable.beard2_3, R.drawable.beard2_4, R.drawable.beard2_5, R.drawable.beard2_6, R.drawable.beard2_7, R.drawable.beard2_8, R.drawable.beard2_9, R.drawable.beard2_10, R.drawable.beard2_11, R.drawable.beard2_12, R.drawable.beard2_13, R.drawable.beard2_14, R.drawable.beard2_15, R.drawable.beard2_16, R.drawable.beard2_17, R.drawable.beard2_18, R.drawable.beard2_19, R.drawable.beard2_20, R.drawable.beard2_21, R.drawable.beard2_22, R.drawable.beard2_23, R.drawable.beard2_24, R.drawable.beard2_25, R.drawable.beard2_26, R.drawable.beard2_27, R.drawable.beard2_28, R.drawable.beard2_29, R.drawable.beard2_30, R.drawable.beard2_31, R.drawable.beard2_32, R.drawable.beard2_33, R.drawable.beard2_34, R.drawable.beard2_35, R.drawable.beard2_36, R.drawable.beard2_37, R.drawable.beard2_38, R.drawable.beard2_39, R.drawable.beard2_40, R.drawable.beard2_41, R.drawable.beard2_42, R.drawable.beard2_43, R.drawable.beard2_44, R.drawable.beard2_45, R.drawable.beard2_46, R.drawable.beard2_47, R.drawable.beard2_48, R.drawable.beard2_49, R.drawable.beard2_50, R.drawable.beard2_51};
    // Backs safaAdapter, the list the sticker recycler shows at creation and each time btn_sticker
    // opens the sticker panel.
    public final int[] safaImages = {R.drawable.safa1, R.drawable.safa2, R.drawable.safa3, R.drawable.safa4, R.drawable.safa5, R.drawable.safa6, R.drawable.safa7, R.drawable.safa8, R.drawable.safa9, R.drawable.safa10, R.drawable.safa11, R.drawable.safa12, R.drawable.safa13, R.drawable.safa14, R.drawable.safa15, R.drawable.safa16};
    // Loaded from an asset late in onCreate, after showCrownPanel and loadImage are called;
    // addLabel and both dialogs read it later, so they rely on onCreate having finished.
    public Typeface boldTypeface;
    // Set from the picker result for request 907 and passed straight to loadImage.
    public Uri pickedUri;
    // Written by loadImage on the UI thread just before its worker starts; the worker reads this
    // field rather than the method parameter.
    public Uri sourceUri;
    public RecyclerView crownRecycler;
    public RecyclerView stickerRecycler;
    public RelativeLayout crownContainer;
    public RelativeLayout tagsContainer;
    public RelativeLayout stickerContainer;
    public RelativeLayout crownRel;
    public RelativeLayout camRel;
    public RelativeLayout stickerRel;
    public RelativeLayout mainRel;
    public RelativeLayout tagsRel;
    public RelativeLayout textStickerLayer;
    // The overlay the user last touched. onTouchDown and onTouchCallback replace it, and
    // AlphaSeekListener applies the slider only while it is an AlphaStickerView. deselectAll hides
    // borders but leaves this field set.
    public View selectedView;
    public TabHost crownTabHost;
    public TabHost mainTabHost;
    // The photo currently shown in mainImage, already fitted to maxWidth by maxHeight. loadImage
    // and the 9095 result replace it; btn_text and btn_editor dereference it, so they assume a
    // load has succeeded. After each load, mainRel is resized to this bitmap's exact size.
    public Bitmap workingBitmap = null;
    public ImageView mainImage;
    // Set by the loadImage worker on a null decode or any caught throwable and read by the dismiss
    // listener on the UI thread, which then shows a toast and finishes the activity instead of
    // showing the image.
    public boolean loadFailed = false;
    // When true, the next OK result for request 9082 updates the last child of textStickerLayer
    // instead of adding a new sticker; a cancelled 9082 result also clears it.
    public boolean awaitingTextResult = false;
    // Filled in btn_done with the raw capture of mainRel, then replaced by the copy that has the
    // logo drawn in its corner; SaveImageTask is started only after that replacement.
    public Bitmap resultBitmap;
    public LinearLayout logoContainer;
    // slideDownAnim is one shared instance, and setAnimationListener replaces the previous
    // listener. Each button that closes a panel sets the listener that hides it.
    public Animation slideUpAnim;
    public Animation slideDownAnim;
    // A single instance loaded in onCreate and started on every label icon that addLabel creates.
    public Animation blinkAnim;
    public Animation zoomOutAnim;
    public Animation zoomInAnim;
    public AdView bannerAd;
    public RelativeLayout labelLayout;
    // Display bounds for the photo in pixels, set in onCreate as screen width minus 4 dp and
    // screen height minus 104 dp. For example, if dpToPx(this, 104) returned 286 on a
    // 2340-pixel-tall screen, maxHeight would be 2054. Every loaded or edited bitmap is fitted to
    // these bounds.
    public int maxWidth;
    public int maxHeight;
    // Given to each label icon in addLabel as its id so the label text can be placed RIGHT_OF it;
    // that lookup happens within the label's own RelativeLayout.
    public int nextViewId = 1;
    public String pendingLabel;
    public String pendingName;
    public String savedImagePath;
    public ImageView addTagButton;
    public InterstitialAd interstitialAd;
    // One StickerAdapter per image array, all built in onCreate and all sharing a single
    // ItemListener. showCrownPanel and btn_sticker swap which one is set on crownRecycler or
    // stickerRecycler, so the same instances are reused rather than rebuilt.
    public StickerAdapter beardAdapter;
    public StickerAdapter longHairAdapter;
    public StickerAdapter beard2Adapter;
    public StickerAdapter bandAdapter;
    public StickerAdapter safaAdapter;
    public StickerAdapter capAdapter;
    public StickerAdapter googleAdapter;
    public StickerAdapter logoAdapter;
    public StickerAdapter tattooAdapter;
    public StickerAdapter stickerAdapter;
    public StickerAdapter faceAdapter;
    public StickerAdapter shortHairAdapter;
    public Typeface buttonTypeface;
    // Sets the opacity of the selected AlphaStickerView through AlphaSeekListener; onTouchDown
    // pushes a newly selected sticker's current value into it.
    public SeekBar alphaSeekBar;
    public LinearLayout seekbarContainer;
    // Assigned only in onDestroy, which points it at tempimage.jpg in the external storage root
    // and deletes that file if present.
    public File tempFile = null;
    // Created in onCreate with a TagGestureListener before loadImage runs; addLabel copies this
    // reference into each label's DragTouchListener at creation time, so a label made while it is
    // still null would keep null.
    public GestureDetector gestureDetector = null;

    // Builds and shows the tag-name dialog. Every text view in it uses the activity's
    // boldTypeface, so this must run after onCreate has loaded that font. Typing in the field is
    // watched by LengthLimitWatcher, OK goes to TextConfirmListener with the field, pendingName
    // and the dialog, and cancel goes to DismissClickListener; this method only wires those
    // listeners and shows the dialog.
    public static void showTagNameDialog(CrownEditor mainActivity, String pendingName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
        View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_tagname, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        TextView tagNameTitle = dialogView.findViewById(R.id.headertext);
        tagNameTitle.setTypeface(mainActivity.boldTypeface);
        TextView okLabel = dialogView.findViewById(R.id.ok_palette);
        okLabel.setTypeface(mainActivity.boldTypeface);
        TextView cancelLabel = dialogView.findViewById(R.id.cancel_palette);
        cancelLabel.setTypeface(mainActivity.boldTypeface);
        EditText nameInput = dialogView.findViewById(R.id.tag_name);
        nameInput.setTypeface(mainActivity.boldTypeface);

        nameInput.addTextChangedListener(new LengthLimitWatcher(mainActivity, nameInput));
        okLabel.setOnClickListener(new TextConfirmListener(mainActivity, nameInput, pendingName, dialog));
        cancelLabel.setOnClickListener(new DismissClickListener(mainActivity, dialog));
        dialog.show();
    }

    // Creates a tag label: a blinking circle icon with a text bubble to its right, wrapped in a
    // fresh RelativeLayout centred in textStickerLayer. The wrapper is also stored in labelLayout,
    // replacing the previous reference, and gets a DragTouchListener that reports back to this
    // activity and shares gestureDetector.
    public void addLabel(String labelText) {
        labelLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.END_OF);
        labelLayout.setLayoutParams(layoutParams);
        LocationLabelView labelTextView = new LocationLabelView(this);
        ImageView labelIcon = new ImageView(this);
        labelIcon.setImageDrawable(getResources().getDrawable(R.drawable.circle_message));
        // This id is what the RIGHT_OF rule on labelTextLayout refers to, so the two must stay
        // equal within this wrapper.
        labelIcon.setId(nextViewId);
        labelTextView.setText(labelText);
        labelTextView.setTypeface(boldTypeface);
        labelTextView.setTextSize(12);
        labelTextView.setGravity(Gravity.CENTER);
        // Raw pixel padding, unlike the dp-converted sizes below, so this inner spacing does not
        // scale with screen density.
        labelTextView.setPadding(15, 0, 5, 0);
        labelTextView.setTextColor(getResources().getColor(R.color.color_white));
        labelTextView.setBackground(getResources().getDrawable(R.drawable.message_bg));
        // The icon is a 15 dp square, centred and pinned to the wrapper's left edge; the text
        // bubble below is a fixed 80 by 30 dp box, so it does not grow with the label text.
        RelativeLayout.LayoutParams labelIconLayout = new RelativeLayout.LayoutParams(BitmapUtils.dpToPx(this, 15),
                BitmapUtils.dpToPx(this, 15));
        labelIconLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        labelIconLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        labelIcon.setLayoutParams(labelIconLayout);
        labelIcon.startAnimation(blinkAnim);
        RelativeLayout.LayoutParams labelTextLayout = new RelativeLayout.LayoutParams(BitmapUtils.dpToPx(this, 80),
                BitmapUtils.dpToPx(this, 30));
        labelTextLayout.addRule(RelativeLayout.RIGHT_OF, nextViewId);
        labelTextView.setLayoutParams(labelTextLayout);
        labelLayout.addView(labelIcon, labelIconLayout);
        labelLayout.addView(labelTextView, labelTextLayout);
        textStickerLayer.addView(labelLayout);
        // The zoom animation starts after the wrapper is added to the layer, so it plays on the
        // newly shown label.
        labelLayout.startAnimation(zoomOutAnim);
        // Both fields must be set before the listener is attached: callback routes its drag events
        // to this activity's DragCallback methods, and gestureDetector lets TagGestureListener see
        // the same touches.
        DragTouchListener touchHandler = new DragTouchListener();
        touchHandler.callback = this;
        touchHandler.gestureDetector = gestureDetector;
        labelLayout.setOnTouchListener(touchHandler);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 9082) {
                awaitingTextResult = false;
            }
            return;
        }
        switch (requestCode) {
            case 907: {
                // Stores the picked uri and reloads; loadImage shows its own progress dialog and
                // replaces workingBitmap once decoding finishes.
                loadImage(pickedUri = data.getData());
                break;
            }
            case 906: {
                // Calls notifyChange with a null uri and then loadImage with a null source; what a
                // null source decodes to is decided by BitmapUtils.loadBitmapFromUri.
                getContentResolver().notifyChange(null, null);
                loadImage(null);
                break;
            }
            case 9082: {
                // Reads back the keys that btn_text sends to TextActivity; each getter falls back
                // to its default when a key is missing, so a result without "wi" gives a width of
                // dpToPx(this, 200).
                Bundle bundle = data.getExtras();
                TextStickerInfo textInfo = new TextStickerInfo();
                textInfo.xPos = bundle.getInt("X", 0);
                textInfo.yPos = bundle.getInt("Y", 0);
                textInfo.width = bundle.getInt("wi", BitmapUtils.dpToPx(this, 200));
                textInfo.height = bundle.getInt("he", BitmapUtils.dpToPx(this, 200));
                textInfo.text = bundle.getString("text", "");
                textInfo.fontName = bundle.getString("fontName", "");
                textInfo.textColor = bundle.getInt("tColor", Color.parseColor("#4149b6"));
                textInfo.textAlpha = bundle.getInt("tAlpha", 100);
                textInfo.shadowColor = bundle.getInt("shadowColor", Color.parseColor("#7641b6"));
                textInfo.shadowProgress = bundle.getInt("shadowProg", 5);
                textInfo.bgColor = bundle.getInt("bgColor", 0);
                textInfo.bgDrawable = bundle.getString("bgDrawable", "0");
                textInfo.bgAlpha = bundle.getInt("bgAlpha", 255);
                textInfo.rotation = bundle.getFloat("rotation", 0f);
                // Editing assumes the last child of textStickerLayer is the TextStickerView being
                // edited; the cast throws if that child is anything else, such as a label wrapper
                // added by addLabel.
                if (awaitingTextResult) {
                    TextStickerView existingSticker = (TextStickerView) textStickerLayer.getChildAt(textStickerLayer.getChildCount() - 1);
                    existingSticker.setTextInfo(textInfo);
                    awaitingTextResult = false;
                } else {
                    // A new sticker clears every border first, is added on top of the layer,
                    // receives its info, and then gets this activity as its callback so its
                    // touches reach onTouchCallback and the other sticker callbacks.
                    deselectAll();
                    TextStickerView newSticker = new TextStickerView(this);
                    textStickerLayer.addView(newSticker);
                    newSticker.setTextInfo(textInfo);
                    newSticker.callback = this;
                }
                break;
            }
            case 9095: {
                // PhotoEditor hands its result back through a static field. A mutable copy is
                // taken and the editor's bitmap is recycled right after, so
                // PhotoEditor.editedBitmap must not be drawn again.
                Bitmap editedBitmap = PhotoEditor.editedBitmap;
                workingBitmap = editedBitmap.copy(editedBitmap.getConfig(), true);
                PhotoEditor.editedBitmap.recycle();
                // Fits the bitmap when it is larger than the bounds in either direction or smaller
                // in both. With bounds 1000 by 1500, a 1200 by 900 image is scaled because it is
                // too wide, a 600 by 700 image is scaled because it is smaller in both, and a 1000
                // by 800 image is kept because its width is not less than the bound.
                if (workingBitmap.getWidth() > maxWidth || workingBitmap.getHeight() > maxHeight
                        || workingBitmap.getWidth() < maxWidth && workingBitmap.getHeight() < maxHeight)
                    workingBitmap = BitmapUtils.scaleBitmapToFit(workingBitmap, maxWidth, maxHeight);
                mainImage.setImageBitmap(workingBitmap);
                // mainRel is set to the bitmap's exact size so the area captured in btn_done and
                // the overlay layer match the photo; requestLayout applies the new size.
                mainRel.getLayoutParams().width = workingBitmap.getWidth();
                mainRel.getLayoutParams().height = workingBitmap.getHeight();
                mainRel.postInvalidate();
                mainRel.requestLayout();
                break;
            }
        }
    }

    @Override
    public void onClick(View v1) {
        switch (v1.getId()) {

            case R.id.btn_sticker:
                if (stickerContainer.getVisibility() != View.VISIBLE) {
                    stickerRel.setBackgroundResource(R.drawable.crop_buttons1);
                    crownRel.setBackgroundResource(0);
                    tagsRel.setBackgroundResource(0);
                    camRel.setBackgroundResource(0);

                    // Selects the first tab of the bottom tab host to match the safaAdapter list
                    // set next.
                    mainTabHost.setTabSelected(0);
                    mainTabHost.setTabSelected(0);
                    stickerRecycler.setAdapter(safaAdapter);
                    crownContainer.setVisibility(View.GONE);
                    seekbarContainer.setVisibility(View.GONE);
                    tagsContainer.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.VISIBLE);

                    stickerContainer.startAnimation(slideUpAnim);
                } else {
                    stickerRel.setBackgroundResource(0);
                    slideDownAnim.setAnimationListener(new ControlsHideAnimationListener(this));
                    stickerContainer.startAnimation(slideDownAnim);
                }
                break;
            case R.id.btn_crown:
                if (crownContainer.getVisibility() != View.VISIBLE) {

                    crownRel.setBackgroundResource(R.drawable.crop_buttons1);
                    camRel.setBackgroundResource(0);
                    tagsRel.setBackgroundResource(0);
                    stickerRel.setBackgroundResource(0);
                    showCrownPanel();
                } else {
                    crownRel.setBackgroundResource(0);
                    // The crown panel closes through EditorHideAnimationListener, while the
                    // sticker and tag panels use ControlsHideAnimationListener.
                    slideDownAnim.setAnimationListener(new EditorHideAnimationListener(this));
                    crownContainer.startAnimation(slideDownAnim);
                }

                break;
            case R.id.btn_done:
                // Borders are cleared before the capture so selection frames are not drawn into
                // the saved image.
                deselectAll();
                Bitmap capturedBitmap = null;
                try {
                    // Draws mainRel, the photo plus every overlay, into a new ARGB_8888 bitmap of
                    // the same size. An exception or OutOfMemoryError leaves the capture null,
                    // which leads to the error toast below instead of a crash.
                    capturedBitmap = Bitmap.createBitmap(mainRel.getWidth(), mainRel.getHeight(), Bitmap.Config.ARGB_8888);
                    mainRel.draw(new Canvas(capturedBitmap));
                } catch (Exception | OutOfMemoryError ex) {
                    ex.printStackTrace();
                    capturedBitmap = null;
                }

                this.resultBitmap = capturedBitmap;
                if (resultBitmap != null) {
                    // The logo strip is copied through its drawing cache: it is made visible only
                    // for the copy, the cache is duplicated into an independent bitmap before the
                    // cache is turned off, and the strip is then hidden again.
                    logoContainer.setVisibility(View.VISIBLE);
                    logoContainer.setDrawingCacheEnabled(true);
                    Bitmap logoBmp = Bitmap.createBitmap(logoContainer.getDrawingCache());
                    logoContainer.setDrawingCacheEnabled(false); // clear drawing
                    // cache
                    logoContainer.setVisibility(View.INVISIBLE);
                    Bitmap newBitmap = resultBitmap;
                    sharedBitmap = newBitmap;
                    Bitmap combinedBitmap = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), newBitmap.getConfig());
                    float largeWidth = newBitmap.getWidth();
                    float largeHeight = newBitmap.getHeight();
                    float smallWidth = logoBmp.getWidth();
                    float smallHeight = logoBmp.getHeight();

                    // The logo keeps its aspect ratio when shrunk: if it is wider than the capture
                    // its width is clamped and its height follows, otherwise if it is taller its
                    // height is clamped and its width follows. For example, an 800 by 200 logo
                    // over a 720 by 1000 capture becomes 720 by 180.
                    float ratio = smallWidth / smallHeight;
                    float ratio_ = smallHeight / smallWidth;

                    if (smallWidth > largeWidth) {
                        smallWidth = largeWidth;
                        smallHeight = (float) (smallWidth * ratio_);
                        logoBmp = Bitmap.createScaledBitmap(logoBmp, (int) smallWidth, (int) smallHeight,
                                false);
                    } else if (smallHeight > largeHeight) {
                        smallHeight = largeHeight;
                        smallWidth = (float) (ratio * smallHeight);
                        logoBmp = Bitmap.createScaledBitmap(logoBmp, (int) smallWidth, (int) smallHeight,
                                false);
                    }
                    // The capture is drawn onto a fresh bitmap and the logo placed so its
                    // bottom-right corner meets the capture's bottom-right corner; in the example
                    // above it lands at x 0, y 820.
                    Canvas canvas = new Canvas(combinedBitmap);
                    canvas.drawBitmap(newBitmap, 0f, 0f, null);
                    canvas.drawBitmap(logoBmp, newBitmap.getWidth() - logoBmp.getWidth(),
                            newBitmap.getHeight() - logoBmp.getHeight(), null);
                    resultBitmap = combinedBitmap;
                    // Saving runs on a new thread behind a non-cancelable progress dialog; the
                    // dialog is passed to SaveImageTask, and whenever it is dismissed
                    // ShareOnDismissListener runs with this activity.
                    final ProgressDialog saveProgressDialog = ProgressDialog.show(this, "",
                            getResources().getString(R.string.save_image_), true);
                    saveProgressDialog.setCancelable(false);
                    new Thread(new SaveImageTask(this, false, saveProgressDialog)).start();
                    saveProgressDialog.setOnDismissListener(new ShareOnDismissListener(this));
                } else {
                    ToastUtils.show(getApplicationContext(), "Something went wrong. Please try again.!", Toast.LENGTH_LONG, 2);
                }
                break;
            case R.id.btn_tags:
                // Opening the tags panel also clears every overlay border.
                if (tagsContainer.getVisibility() != View.VISIBLE) {
                    deselectAll();
                    tagsRel.setBackgroundResource(R.drawable.crop_buttons1);
                    crownContainer.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.GONE);
                    tagsContainer.setVisibility(View.VISIBLE);
                    seekbarContainer.setVisibility(View.GONE);
                    tagsContainer.startAnimation(slideUpAnim);
                    crownRel.setBackgroundResource(0);
                    stickerRel.setBackgroundResource(0);
                    camRel.setBackgroundResource(0);

                } else {
                    tagsRel.setBackgroundResource(0);
                    slideDownAnim.setAnimationListener(new ControlsHideAnimationListener(this));
                    tagsContainer.startAnimation(slideDownAnim);
                }

                break;
            case R.id.btn_camgal:
                // The gallery button hides the crown and sticker panels but leaves the tags panel
                // as it is; the chosen image comes back as request 907.
                camRel.setBackgroundResource(R.drawable.crop_buttons1);
                crownContainer.setVisibility(View.GONE);

                stickerContainer.setVisibility(View.GONE);
                seekbarContainer.setVisibility(View.GONE);
                crownRel.setBackgroundResource(0);
                stickerRel.setBackgroundResource(0);

                Intent picIntent = new Intent();
                picIntent.setType("image/*");
                picIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(
                        Intent.createChooser(picIntent, getResources().getString(R.string.select_picture)), 907);
                break;
            case R.id.btn_text:
                crownRel.setBackgroundResource(0);
                stickerRel.setBackgroundResource(0);
                tagsRel.setBackgroundResource(0);
                camRel.setBackgroundResource(0);
                crownContainer.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.GONE);
                seekbarContainer.setVisibility(View.GONE);
                // Each press starts TextActivity for a new text sticker with default styling; the
                // result arrives as request 9082.
                Intent textIntent = new Intent(this, TextActivity.class);
                Bundle textBundle = new Bundle();
                // Starting values for a new text box: a 200 dp square centred on the photo. If
                // workingBitmap is 1000 pixels wide and dpToPx(this, 100) is 300, X is 500 - 300 =
                // 200, so the 600-pixel box spans 200 to 800. These keys are the ones read back in
                // the 9082 case.
                textBundle.putInt("X", workingBitmap.getWidth() / 2 - BitmapUtils.dpToPx(this, 100));
                textBundle.putInt("Y", workingBitmap.getHeight() / 2 - BitmapUtils.dpToPx(this, 100));
                textBundle.putInt("wi", BitmapUtils.dpToPx(this, 200));
                textBundle.putInt("he", BitmapUtils.dpToPx(this, 200));
                textBundle.putString("text", "");
                textBundle.putString("fontName", "");
                textBundle.putInt("tColor", Color.WHITE);
                textBundle.putInt("tAlpha", 100);
                textBundle.putInt("shadowColor", Color.BLACK);
                textBundle.putInt("shadowProg", 5);
                textBundle.putInt("bgDrawable", 0);
                textBundle.putInt("bgColor", Color.BLACK);
                textBundle.putInt("bgAlpha", 125);
                textBundle.putFloat("rotation", 0f);
                textIntent.putExtras(textBundle);
                startActivityForResult(textIntent, 9082);
                // Plays the left-slide transition for the text screen; btn_back and onBackPressed
                // use the matching right-slide pair.
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                break;
            // Each tag button adds a label with its own string resource through addLabel, so every
            // label has the same fixed bubble size.
            case R.id.label1:
                addLabel(getResources().getString(R.string.tag1));
                break;
            case R.id.label2:
                addLabel(getResources().getString(R.string.tag2));
                break;
            case R.id.label3:
                addLabel(getResources().getString(R.string.tag3));
                break;
            case R.id.label4:
                addLabel(getResources().getString(R.string.tag4));
                break;
            case R.id.label5:
                addLabel(getResources().getString(R.string.tag5));
                break;
            case R.id.label6:
                addLabel(getResources().getString(R.string.tag6));
                break;
            case R.id.btn_editor:
                crownRel.setBackgroundResource(0);
                stickerRel.setBackgroundResource(0);
                camRel.setBackgroundResource(0);
                tagsRel.setBackgroundResource(0);
                crownContainer.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.GONE);
                seekbarContainer.setVisibility(View.GONE);
                // A mutable copy of the current photo goes to PhotoEditor through its static
                // sourceBitmap, so the editor works on its own pixels and workingBitmap stays
                // intact until the 9095 result replaces it.
                Bitmap sourceBitmap = workingBitmap;
                PhotoEditor.sourceBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                Intent editorIntent = new Intent(this, PhotoEditor.class);
                editorIntent.setAction("android.intent.action.MAIN");
                startActivityForResult(editorIntent, 9095);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                break;
            case R.id.btn_back:
                // The transition is set right after finish so closing uses the right-slide
                // animation.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crown);

        // Both slide animations are single instances reused by every panel; slideDownAnim's
        // listener is swapped per button in onClick.
        slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);

        zoomOutAnim = AnimationUtils.loadAnimation(this, R.anim.textlib_scale_zoom_out);

        zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.textlib_scale_zoom_in);

        // The screen size in pixels, less a 4 dp horizontal and 104 dp vertical margin, becomes
        // the bound that every loaded bitmap is fitted to.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int maxHeight = displayMetrics.heightPixels;
        int maxWidth = displayMetrics.widthPixels;
        this.maxWidth = maxWidth - BitmapUtils.dpToPx(this, 4);
        this.maxHeight = maxHeight - BitmapUtils.dpToPx(this, 104);

        logoContainer = findViewById(R.id.logo_ll);
        crownContainer = findViewById(R.id.crown_container);
        stickerContainer = findViewById(R.id.sticker_container);
        tagsContainer = findViewById(R.id.tags_container);
        tagsRel = findViewById(R.id.tags_rel);
        mainRel = findViewById(R.id.main_rel);
        textStickerLayer = findViewById(R.id.txt_stkr_rel);
        mainImage = findViewById(R.id.main_image);
        crownRel = findViewById(R.id.crown_rel);
        stickerRel = findViewById(R.id.sticker_rel);
        camRel = findViewById(R.id.camrel);
        seekbarContainer = findViewById(R.id.seekbar_container);
        alphaSeekBar = findViewById(R.id.alpha_seekBar);
        addTagButton = findViewById(R.id.add_tag);
        crownRecycler = findViewById(R.id.crownrecyclerview);
        crownRecycler.setHasFixedSize(true);
        // setOrientation makes both recyclers horizontal strips, and setHasFixedSize tells them
        // that item changes do not resize the list itself.
        LinearLayoutManager llLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        llLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        crownRecycler.setLayoutManager(llLayoutManager);

        stickerRecycler = findViewById(R.id.stickerrecyclerview);
        stickerRecycler.setHasFixedSize(true);
        LinearLayoutManager llLayoutManager2 = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        llLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        stickerRecycler.setLayoutManager(llLayoutManager2);

        beardAdapter = new StickerAdapter(this, beardImages);
        longHairAdapter = new StickerAdapter(this, longHairImages);
        beard2Adapter = new StickerAdapter(this, beard2Images);
        bandAdapter = new StickerAdapter(this, bandImages);
        safaAdapter = new StickerAdapter(this, safaImages);
        capAdapter = new StickerAdapter(this, capImages);
        googleAdapter = new StickerAdapter(this, googleImages);
        logoAdapter = new StickerAdapter(this, logoImages);
        tattooAdapter = new StickerAdapter(this, tattooImages);
        stickerAdapter = new StickerAdapter(this, stickerImages);
        faceAdapter = new StickerAdapter(this, faceImages);
        shortHairAdapter = new StickerAdapter(this, shortHairImages);
        blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_blink);

        // Touching the bare photo clears overlay borders and hides the slider; the listener
        // returns false so the touch is not consumed.
        mainImage.setOnTouchListener(new TouchHideListener());

        // All twelve adapters share this one ItemListener, which holds this activity, so picks
        // from any category go through the same handler.
        ItemListener itemListener = new ItemListener();

        beardAdapter.clickListener = itemListener;
        longHairAdapter.clickListener = itemListener;
        beard2Adapter.clickListener = itemListener;
        bandAdapter.clickListener = itemListener;
        safaAdapter.clickListener = itemListener;
        capAdapter.clickListener = itemListener;
        googleAdapter.clickListener = itemListener;
        logoAdapter.clickListener = itemListener;
        tattooAdapter.clickListener = itemListener;
        stickerAdapter.clickListener = itemListener;
        faceAdapter.clickListener = itemListener;
        shortHairAdapter.clickListener = itemListener;

        crownTabHost = findViewById(R.id.tabhost_crown);
        mainTabHost = findViewById(R.id.tabhost);
        // The crown tab host gets four tabs and the main tab host eight; TopTabListener and
        // BottomTabListener receive this activity to handle tab switches.
        TabBuilder.addTab(this, R.string.crowns, crownTabHost);

        TabBuilder.addTab(this, R.string.beards, crownTabHost);
        TabBuilder.addTab(this, R.string.heart, crownTabHost);
        TabBuilder.addTab(this, R.string.bands, crownTabHost);
        TabBuilder.addTab(this, R.string.face_mask, mainTabHost);
        TabBuilder.addTab(this, R.string.earrings, mainTabHost);
        TabBuilder.addTab(this, R.string.shorthair, mainTabHost);
        TabBuilder.addTab(this, R.string.sunglass, mainTabHost);
        TabBuilder.addTab(this, R.string.flower, mainTabHost);
        TabBuilder.addTab(this, R.string.food, mainTabHost);
        TabBuilder.addTab(this, R.string.love, mainTabHost);
        TabBuilder.addTab(this, R.string.faces, mainTabHost);

        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener());
        crownTabHost.setOnTabClickListener(new TopTabListener(this));
        mainTabHost.setOnTabClickListener(new BottomTabListener(this));

        // Opens the crown panel at start with its first tab and beardAdapter selected.
        showCrownPanel();
        gestureDetector = new GestureDetector(this, new TagGestureListener(this));
        // The photo arrives as the launching intent's data uri; if decoding fails the activity
        // shows a toast and finishes.
        loadImage(getIntent().getData());

        // Sets the initial adapters again after showCrownPanel, the crown recycler to the same
        // beardAdapter it already has.
        crownRecycler.setAdapter(beardAdapter);
        stickerRecycler.setAdapter(safaAdapter);

        // Both typefaces come from the same asset but are separate instances; boldTypeface styles
        // headers and tag buttons, buttonTypeface the toolbar labels.
        boldTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
        buttonTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
        TextView headerText = findViewById(R.id.headertext);
        headerText.setTypeface(boldTypeface);
        TextView buttonLabelCamGal = findViewById(R.id.txt_camgal);
        buttonLabelCamGal.setTypeface(buttonTypeface);
        TextView buttonLabelEditor = findViewById(R.id.txt_editor);
        buttonLabelEditor.setTypeface(buttonTypeface);
        TextView buttonLabelStickers = findViewById(R.id.txt_sticker);
        buttonLabelStickers.setTypeface(buttonTypeface);
        TextView buttonLabelCrowns = findViewById(R.id.txt_crown);
        buttonLabelCrowns.setTypeface(buttonTypeface);
        TextView buttonLabelText = findViewById(R.id.txt_text);
        buttonLabelText.setTypeface(buttonTypeface);
        TextView buttonLabelTags = findViewById(R.id.txt_tags);
        buttonLabelTags.setTypeface(buttonTypeface);
        TextView tagLabel1 = findViewById(R.id.label1);
        tagLabel1.setTypeface(boldTypeface);
        TextView tagLabel2 = findViewById(R.id.label2);
        tagLabel2.setTypeface(boldTypeface);
        TextView tagLabel3 = findViewById(R.id.label3);
        tagLabel3.setTypeface(boldTypeface);
        TextView tagLabel4 = findViewById(R.id.label4);
        tagLabel4.setTypeface(boldTypeface);
        TextView tagLabel5 = findViewById(R.id.label5);
        tagLabel5.setTypeface(boldTypeface);
        TextView tagLabel6 = findViewById(R.id.label6);
        tagLabel6.setTypeface(boldTypeface);

        addTagButton.setOnClickListener(new AddTagClickListener());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Nothing happens when the interstitial closes.
            }
        });
        // Requests an interstitial ad once, unless a load is already in progress or has finished.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            interstitialAd.loadAd(adRequest);
        }
        // The banner is switched to VISIBLE only when an ad loads; a failed load leaves it as the
        // layout set it.
        bannerAd = findViewById(R.id.ad_view);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
    }

    @Override
    public void onTouchDown(View v) {
        if (v != selectedView) {
            deselectAll();
            this.selectedView = v;
            if (selectedView instanceof AlphaStickerView)
                alphaSeekBar
                        .setProgress(((AlphaStickerView) selectedView).getAlphaProg());
            else
                seekbarContainer.setVisibility(View.GONE);
        }
        if (selectedView instanceof AlphaStickerView) {
            crownRel.setBackgroundResource(0);
            stickerRel.setBackgroundResource(0);
            camRel.setBackgroundResource(0);
            tagsRel.setBackgroundResource(0);
            crownContainer.setVisibility(View.GONE);
            stickerContainer.setVisibility(View.GONE);
            seekbarContainer.setVisibility(View.GONE);
            tagsContainer.setVisibility(View.GONE);
            // Set visible last, after the GONE above, so an alpha sticker always ends with the
            // slider showing.
            seekbarContainer.setVisibility(View.VISIBLE);
        } else
            seekbarContainer.setVisibility(View.GONE);
        Log.i("onDown", "onTouchDown");
    }

    @Override
    public void onTouchUp(View view) {
    }

    @Override
    public void onTouchCallback(View v) {
        if (v != selectedView) {
            selectedView = v;
            deselectAll();
        }
    }

    @Override
    public void onTouchUpCallback(View v) {
    }

    // Decodes on a worker thread behind a non-cancelable progress dialog; dismissing that dialog
    // is the hand-off back to the UI thread, where the listener either reports failure and
    // finishes or shows workingBitmap and resizes mainRel to it. Every path through the worker
    // ends with the dialog dismissed.
    public final void loadImage(Uri fileUri) {
        sourceUri = fileUri;
        loadFailed = false;
        final ProgressDialog progressDialog = ProgressDialog.show(this, "",
                getResources().getString(R.string.importing_image), true);
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    // Passes the larger of the two bounds as the decode limit, then fits the
                    // result exactly with scaleBitmapToFit under the same rule as the 9095 result.
                    Bitmap imgBitmap = BitmapUtils.loadBitmapFromUri(sourceUri, CrownEditor.this,
                            maxWidth > maxHeight ? maxWidth : maxHeight);
                    Log.i("texting", imgBitmap.getWidth() + " " + maxWidth + " Resizing Image  "
                            + imgBitmap.getHeight() + " " + maxHeight);
                    if (imgBitmap.getWidth() > maxWidth || imgBitmap.getHeight() > maxHeight
                            || imgBitmap.getWidth() < maxWidth && imgBitmap.getHeight() < maxHeight)
                        imgBitmap = BitmapUtils.scaleBitmapToFit(imgBitmap, maxWidth, maxHeight);
                    if (imgBitmap == null)
                        loadFailed = true;
                    else {
                        // A mutable copy replaces workingBitmap and the intermediate bitmap is
                        // recycled, so only the copy may be used afterwards.
                        workingBitmap = imgBitmap.copy(imgBitmap.getConfig(), true);
                        imgBitmap.recycle();
                    }
                    // Holds the progress dialog for a further second after a successful decode
                    // before it is dismissed.
                    Thread.sleep(1000);
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                    loadFailed = true;
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadFailed = true;
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();
            }
        }).start();
        // Runs on the UI thread when the worker dismisses the dialog, so all view updates for the
        // load happen here rather than in the worker.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (loadFailed) {
                    ToastUtils.show(getApplicationContext(), "Error while getting image.!",
                            Toast.LENGTH_LONG, 4);
                    finish();
                } else {
                    camRel.setBackgroundResource(0);
                    mainImage.setImageBitmap(workingBitmap);
                    mainRel.getLayoutParams().width = workingBitmap.getWidth();
                    mainRel.getLayoutParams().height = workingBitmap.getHeight();
                    mainRel.postInvalidate();
                    mainRel.requestLayout();
                }
            }
        });
    }

    // Hides the opacity slider and turns off borders on every TextStickerView and AlphaStickerView
    // child of textStickerLayer; other children such as label wrappers are skipped. selectedView
    // is left as it was, so onTouchDown still compares against it.
    public void deselectAll() {
        seekbarContainer.setVisibility(View.GONE);
        int childCount = textStickerLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View x = textStickerLayer.getChildAt(i);
            if (x instanceof TextStickerView)
                ((TextStickerView) x).setBorderVisibility(false);
            if (x instanceof AlphaStickerView)
                ((AlphaStickerView) x).setBorderVisibility(false);
        }
    }

    // Resets the crown panel to its first tab and beardAdapter, hides the slider and the other two
    // panels, then slides the crown panel in; it runs at startup and from btn_crown.
    public final void showCrownPanel() {
        crownTabHost.setTabSelected(0);
        crownRecycler.setAdapter(beardAdapter);
        seekbarContainer.setVisibility(View.GONE);
        tagsContainer.setVisibility(View.GONE);
        stickerContainer.setVisibility(View.GONE);
        crownContainer.setVisibility(View.VISIBLE);
        crownContainer.startAnimation(slideUpAnim);
    }

    @Override
    public void onBackPressed() {
        // Back leaves only when neither the crown nor the sticker panel is open.
        if (crownContainer.getVisibility() != View.VISIBLE && stickerContainer.getVisibility() != View.VISIBLE) {
            try {
                super.onBackPressed();
                // The right-slide transition plays only when super.onBackPressed returns normally.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                return;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException ex) {
                ex.printStackTrace();
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (StackOverflowError ex) {
                ex.printStackTrace();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
        if (crownContainer.getVisibility() != View.VISIBLE && stickerContainer.getVisibility() != View.VISIBLE) {
            try {
                super.onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                return;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException ex) {
                ex.printStackTrace();
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (StackOverflowError ex) {
                ex.printStackTrace();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
        // Reached when the crown or sticker panel is open, or a super call threw. Back then closes
        // the panels.
        camRel.setBackgroundResource(0);
        crownRel.setBackgroundResource(0);
        crownContainer.setVisibility(View.GONE);
        stickerContainer.setVisibility(View.GONE);
        seekbarContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Deletes tempimage.jpg from the external storage root, if it exists, before the activity
        // is torn down.
        tempFile = new File(Environment.getExternalStorageDirectory(), "tempimage.jpg");
        if (tempFile != null)
            if (tempFile.exists())
                tempFile.delete();
        super.onDestroy();
    }

    // The single pick handler shared by every sticker adapter; it keeps a reference to this
    // activity in editor.
    public class ItemListener implements StickerAdapter.StickerListener {
        public final CrownEditor editor = CrownEditor.this;
    }

    // Applies slider progress to selectedView only when it is an AlphaStickerView; changes while a
    // text sticker or label is selected, or before anything is selected, have no effect.
    public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (selectedView instanceof AlphaStickerView) {
                AlphaStickerView stkr = (AlphaStickerView) selectedView;
                stkr.setAlphaProg(progress);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

    }

    // Clears overlay borders on each ACTION_DOWN on the photo; returning false leaves the event
    // unconsumed.
    public class TouchHideListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                deselectAll();
            }
            return false;
        }
    }

    // Opens a title-less dialog offering message and location tags; each button's listener
    // receives the activity and the dialog.
    public class AddTagClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showAddTagDialog(CrownEditor.this);
        }

        private void showAddTagDialog(CrownEditor mainActivity) {
            final Dialog dialog = new Dialog(mainActivity);
            // requestFeature has to come before setContentView, since the window rejects feature
            // requests once content is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_tag_type);
            TextView headertext = dialog.findViewById(R.id.headertext);
            headertext.setTypeface(mainActivity.boldTypeface);
            Button messageButton = dialog.findViewById(R.id.message);
            messageButton.setOnClickListener(new MessageClickListener(mainActivity, dialog));
            Button locationButton = dialog.findViewById(R.id.location);
            locationButton.setOnClickListener(new LocationClickListener(mainActivity, dialog));
            // The window animation style is set before show so it applies to the dialog's
            // entrance.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            dialog.show();
        }

    }
}
