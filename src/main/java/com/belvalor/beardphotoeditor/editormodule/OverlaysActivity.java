/*
 * Lets the user lay one of thirty bundled overlay images over the shared working photo, set how
 * strongly it shows, and then keep or discard the result. onCreate reads PhotoEditor.workingBitmap
 * as the untouched base, wires the views and starts OverlayLoadTask, which renders a framed
 * preview for each overlay off the UI thread and puts these previews on the buttons. Each overlay
 * button decodes its full-size drawable, blends it over the base through blendOverlay at the
 * current opacity and shows the result. The seek bar re-blends the last chosen overlay as it
 * moves. Done writes the latest blend back to PhotoEditor.workingBitmap and closes the screen,
 * back closes without writing, and a banner and an interstitial ad are loaded alongside.
 */
package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvalor.beardphotoeditor.R;

/**
 * All editing state lives in instance fields shared by the click listeners, the seek bar listener
 * and the inner load task. The base image, the last chosen overlay and the opacity together decide
 * what is on screen and what done saves.
 */
public class OverlaysActivity extends Activity {

    /**
     * The buttons are declared out of numeric order, but each overlayButtonN is bound to view
     * R.id.oN and to drawable editor_oN. compareButton is the press-and-hold before/after control.
     */
    public Button overlayButton18, overlayButton19, overlayButton20, overlayButton21, overlayButton26, overlayButton22, compareButton;
    public Button overlayButton15, overlayButton16, overlayButton17, overlayButton1, overlayButton11, overlayButton23, overlayButton24, overlayButton25;
    public Button overlayButton6, overlayButton7, overlayButton8, overlayButton9, overlayButton27, overlayButton28, overlayButton29, overlayButton30, overlayButton10;
    public Button doneButton;
    public Button overlayButton2, overlayButton3, overlayButton4, overlayButton5, overlayButton13, overlayButton14, overlayButton12;

    /**
     * originalBitmap is the photo taken from PhotoEditor.workingBitmap and is only read here,
     * because every blend draws into a new bitmap. overlayBitmap holds the full-size overlay last
     * picked, is reused by the seek bar, and is null until the first overlay button is clicked.
     * currentBitmap is what done saves; it stays the same object as originalBitmap until an
     * overlay is chosen.
     */
    public Bitmap originalBitmap, overlayBitmap, currentBitmap;
    public ImageView previewImage;

    public SeekBar opacitySeekBar;
    /**
     * Alpha applied to the overlay layer, from 0 (invisible) to 255 (fully opaque). The default 80
     * gives about 31 percent coverage. The thumbnail task reads it when it renders its previews.
     */
    public int opacity = 80; // Default opacity

    public static final int defaultResult = 0;

    /**
     * Loaded from R.anim.editor_bottom_up and played once on the footer while the screen opens.
     */
    public Animation slideUpAnimation;
    public RelativeLayout footer;

    public Typeface robotoTypeface;
    public TextView headerText;
    /**
     * adView is the banner at the bottom; interstitialAd is shown only from the done button, and
     * only once it has finished loading.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Order matters here. Every view is looked up before listeners are attached, and the base
     * image is checked before anything reads it. The seek bar gets its range and start value
     * before its listener exists, so startup does not trigger a blend.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlays);


        RelativeLayout header = findViewById(R.id.header);
        RelativeLayout rel = findViewById(R.id.rel);

        footer = findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        previewImage = findViewById(R.id.image);

        compareButton = findViewById(R.id.compare);
        doneButton = findViewById(R.id.done);

        // Controls the overlay's alpha. Its change listener is attached only further down, after
        // its range and start value are set.
        opacitySeekBar = findViewById(R.id.seek);
        headerText = findViewById(R.id.headertext);

        // Buttons for overlays
        overlayButton1 = findViewById(R.id.o1);
        overlayButton2 = findViewById(R.id.o2);
        overlayButton3 = findViewById(R.id.o3);
        overlayButton4 = findViewById(R.id.o4);
        overlayButton5 = findViewById(R.id.o5);
        overlayButton6 = findViewById(R.id.o6);
        overlayButton7 = findViewById(R.id.o7);
        overlayButton8 = findViewById(R.id.o8);
        overlayButton9 = findViewById(R.id.o9);
        overlayButton10 = findViewById(R.id.o10);
        overlayButton11 = findViewById(R.id.o11);
        overlayButton12 = findViewById(R.id.o12);
        overlayButton13 = findViewById(R.id.o13);
        overlayButton14 = findViewById(R.id.o14);
        overlayButton15 = findViewById(R.id.o15);
        overlayButton16 = findViewById(R.id.o16);
        overlayButton17 = findViewById(R.id.o17);
        overlayButton18 = findViewById(R.id.o18);
        overlayButton19 = findViewById(R.id.o19);
        overlayButton20 = findViewById(R.id.o20);
        overlayButton21 = findViewById(R.id.o21);
        overlayButton22 = findViewById(R.id.o22);
        overlayButton23 = findViewById(R.id.o23);
        overlayButton24 = findViewById(R.id.o24);
        overlayButton25 = findViewById(R.id.o25);
        overlayButton26 = findViewById(R.id.o26);
        overlayButton27 = findViewById(R.id.o27);
        overlayButton28 = findViewById(R.id.o28);
        overlayButton29 = findViewById(R.id.o29);
        overlayButton30 = findViewById(R.id.o30);

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_down);


        // The footer is shown and slides in from the bottom as the screen opens.
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideUpAnimation);

        // Load original bitmap
        originalBitmap = PhotoEditor.workingBitmap;
        // Recreated after the process was killed, the shared image is gone: nothing to blend.
        if (originalBitmap == null) {
            finish();
            return;
        }
        // Until an overlay is chosen, the result is the unmodified base, so pressing done right
        // away hands the same bitmap back to PhotoEditor.
        currentBitmap = originalBitmap;
        previewImage.setImageBitmap(originalBitmap);

        // Set max for SeekBar
        opacitySeekBar.setMax(255);

        // Set initial opacity
        opacitySeekBar.setProgress(opacity);

        // Load Roboto-Medium
        robotoTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");

        // The header title and the compare button share the Roboto-Medium typeface; the overlay
        // buttons keep their own.
        headerText.setTypeface(robotoTypeface);

        // Apply to button programmatically
        compareButton.setTypeface(robotoTypeface);

        // Load overlays in background
        new OverlayLoadTask().execute();

        // The thumbnail task is already running when the listeners below are attached. The buttons
        // can be clicked before their previews arrive, since choosing an overlay does not depend
        // on the task.
        findViewById(R.id.btn_bck).setOnClickListener(new BackClickListener());

        // Set listeners for each overlay button
        overlayButton1.setOnClickListener(new Overlay1Listener());

        // Buttons 1 to 8 use named inner listener classes and buttons 9 to 30 use anonymous ones.
        // All thirty do the same work, each with its own drawable.
        overlayButton2.setOnClickListener(new Overlay2Listener());

        overlayButton3.setOnClickListener(new Overlay3Listener());

        overlayButton4.setOnClickListener(new Overlay4Listener());

        overlayButton5.setOnClickListener(new Overlay5Listener());

        overlayButton6.setOnClickListener(new Overlay6Listener());

        overlayButton7.setOnClickListener(new Overlay7Listener());

        overlayButton8.setOnClickListener(new Overlay8Listener());

        overlayButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decodes the full-size overlay on the UI thread on every click. It blends over
                // originalBitmap rather than currentBitmap, so picking another overlay replaces
                // the previous one instead of stacking on it. The decoded bitmap is kept in
                // overlayBitmap so later seek bar moves can re-blend it.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o9);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                // The seek bar is made visible once an overlay has been picked, and it stays
                // visible for the rest of the screen's life.
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button 10 follows the same steps as button 9, with drawable editor_o10 and the
                // opacity currently set.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o10);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o11);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o12);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o13);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o14);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button 15 follows the same steps; if the slider was moved earlier, that opacity
                // is used here instead of the default 80.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o15);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o16);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o17);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o18);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o19);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o20);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button 21 follows the same steps, with drawable editor_o21.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o21);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o22);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o23);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o24);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o25);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o26);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o27);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o28);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o29);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        overlayButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button 30 is the last of the thirty and behaves like button 9, with drawable
                // editor_o30.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o30);
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
                opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });

        // SeekBar for opacity adjustment
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires for user drags and for programmatic changes alike. Each step rebuilds a
            // full-resolution blend of originalBitmap with the last picked overlay. Dragging from
            // 80 to 200, for example, raises the overlay alpha to 200/255, about 78 percent.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps straight to alpha because the bar's max is 255, the top of
                // Drawable.setAlpha's range.
                opacity = progress;
                currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
                previewImage.setImageBitmap(currentBitmap);
            }

            // Touch start and touch stop need no handling, since every progress change already
            // re-blends and refreshes the preview.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Publishes the result to the shared editor state before finishing, so the calling
                // screen sees the blended image. If no overlay was picked, this is originalBitmap
                // itself.
                PhotoEditor.workingBitmap = currentBitmap;
                finish();

                // finish() only schedules the activity to close, so the interstitial can still be
                // shown from this click. It is shown only when it has finished loading; otherwise
                // the screen simply closes.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing shows the untouched base, and releasing or cancelling restores the
                // current blend, giving a hold-to-compare view that leaves no state changed.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        previewImage.setImageBitmap(originalBitmap);
                        // Returning true on ACTION_DOWN is what keeps the later ACTION_UP or
                        // ACTION_CANCEL arriving at this listener, so the blend is always restored
                        // when the finger lifts.
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        previewImage.setImageBitmap(currentBitmap);
                        return true;
                }
                // Every other action, such as moves, is consumed too. Because onTouch returns true
                // for every event, the button's own click handling never runs.
                return true;
            }
        });

        // admob
        adView = findViewById(R.id.ad_view);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The banner is requested straight away from a plain builder with no extra options;
        // onAdLoaded sets the view visible when an ad arrives.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            // A failed banner load is ignored and the banner's visibility is left as it was; no
            // retry is made.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // A new interstitial object is made for each creation of the screen. Its unit id comes
        // from the string resource ad_id_interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                int result = defaultResult;
            }
        });
        // A freshly built interstitial is neither loading nor loaded, so this requests an ad each
        // time onCreate gets past the null check. The done button can show it only once this load
        // has completed.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder builder1 = new AdRequest.Builder();
            AdRequest adRequest1 = new AdRequest(builder1);
            interstitialAd.loadAd(adRequest1);
        }
    }

    // Blend the overlay with opacity
    public static Bitmap blendOverlay(OverlaysActivity activity, Bitmap background, Bitmap overlay, int opacity) {
        // Returns a new ARGB_8888 bitmap the size of background, leaving both inputs unchanged.
        // The background is drawn first and the overlay on top, with its alpha scaled by opacity.
        // Both layers are stretched to the full bounds, so a 1000x800 overlay on a 400x300 photo
        // is squeezed to 400x300. It is called on the UI thread for clicks and seek bar moves, and
        // on the load task's background thread for thumbnails.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        // Array order is draw order: layer 0 (the photo) goes underneath and layer 1 (the overlay)
        // on top.
        Drawable[] layers = new Drawable[2];
        layers[0] = new BitmapDrawable(background);
        // Alpha is set on the overlay layer only, so the photo layer is drawn at full strength. At
        // opacity 128, a white overlay pixel over a black photo pixel comes out roughly mid-grey.
        layers[1] = new BitmapDrawable(overlay);
        layers[1].setAlpha(opacity); // Set opacity for the overlay

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(result);
        // Without bounds, the drawable keeps its default empty rectangle and nothing would reach
        // the canvas. These bounds are handed to every layer, which is what stretches each bitmap
        // to the result's size.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return result;
    }

    // Frame logic
    public static Bitmap addFrame(OverlaysActivity activity, Bitmap src, int borderSize, int color) {
        // The output grows by borderSize on every side, so a 200x200 thumbnail with border 3
        // becomes 206x206. It uses the same pixel config as src.
        Bitmap output = Bitmap.createBitmap(src.getWidth() + 2 * borderSize, src.getHeight() + 2 * borderSize, src.getConfig());
        // The fill colour covers the whole output first; src, drawn at offset (borderSize,
        // borderSize), then lies over everything except a ring borderSize pixels wide around the
        // edge.
        Canvas canvas = new Canvas(output);

        // Fill background color
        canvas.drawColor(color);

        // Draw the original bitmap in the center
        canvas.drawBitmap(src, borderSize, borderSize, null);

        return output;
    }

    /**
     * Builds the thirty button previews. Each overlay is shrunk to 200x200, blended at the current
     * opacity over a 200x200 copy of the photo, and framed in white. The photo copy is made in
     * onPreExecute on the UI thread, decoding and blending run in doInBackground, and the buttons
     * are updated in onPostExecute back on the UI thread.
     */
    public class OverlayLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Intermediate 200x200 overlays, one per drawable editor_o1 to editor_o30, used only
         * inside doInBackground as blend input.
         */
        public Bitmap overlayThumb1, overlayThumb2, overlayThumb3, overlayThumb4, overlayThumb5;
        public Bitmap overlayThumb6, overlayThumb7, overlayThumb8, overlayThumb9, overlayThumb10;
        public Bitmap overlayThumb11, overlayThumb12, overlayThumb13, overlayThumb14, overlayThumb15;
        public Bitmap overlayThumb16, overlayThumb17, overlayThumb18, overlayThumb19, overlayThumb20;
        public Bitmap overlayThumb21, overlayThumb22, overlayThumb23, overlayThumb24, overlayThumb25;
        public Bitmap overlayThumb26, overlayThumb27, overlayThumb28, overlayThumb29, overlayThumb30;
        /**
         * Finished 206x206 previews. They are handed from doInBackground to onPostExecute through
         * these fields, and AsyncTask makes the background writes visible to the UI thread
         * callback.
         */
        public Bitmap framedOverlay1, framedOverlay2, framedOverlay3, framedOverlay4, framedOverlay5, framedOverlay6, framedOverlay7,
                framedOverlay8, framedOverlay9, framedOverlay10, framedOverlay11, framedOverlay12, framedOverlay13, framedOverlay14,
                framedOverlay15, framedOverlay16, framedOverlay17, framedOverlay18, framedOverlay19, framedOverlay20,
                framedOverlay21, framedOverlay22, framedOverlay23, framedOverlay24, framedOverlay25, framedOverlay26,
                framedOverlay27, framedOverlay28, framedOverlay29, framedOverlay30;

        public Bitmap scaledPhoto;

        /**
         * Runs on the UI thread before the background work. Scaling to a fixed 200x200 ignores the
         * aspect ratio, so a 1200x800 photo is squeezed more across than down to make a square.
         * With filter false, the nearest pixels are picked instead of being smoothed.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            scaledPhoto = Bitmap.createScaledBitmap(originalBitmap, 200, 200, false);
        }

        @Override
        public Void doInBackground(Void... params) {
            // Decodes each drawable at full size, then replaces the field with a 200x200 copy; the
            // full-size decode is not kept in any field.
            overlayThumb1 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o1);
            overlayThumb1 = Bitmap.createScaledBitmap(overlayThumb1, 200, 200, false);

            overlayThumb2 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o2);
            overlayThumb2 = Bitmap.createScaledBitmap(overlayThumb2, 200, 200, false);

            overlayThumb3 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o3);
            overlayThumb3 = Bitmap.createScaledBitmap(overlayThumb3, 200, 200, false);

            overlayThumb4 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o4);
            overlayThumb4 = Bitmap.createScaledBitmap(overlayThumb4, 200, 200, false);

            overlayThumb5 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o5);
            overlayThumb5 = Bitmap.createScaledBitmap(overlayThumb5, 200, 200, false);

            overlayThumb6 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o6);
            overlayThumb6 = Bitmap.createScaledBitmap(overlayThumb6, 200, 200, false);

            overlayThumb7 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o7);
            overlayThumb7 = Bitmap.createScaledBitmap(overlayThumb7, 200, 200, false);

            overlayThumb8 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o8);
            overlayThumb8 = Bitmap.createScaledBitmap(overlayThumb8, 200, 200, false);

            overlayThumb9 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o9);
            overlayThumb9 = Bitmap.createScaledBitmap(overlayThumb9, 200, 200, false);

            overlayThumb10 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o10);
            overlayThumb10 = Bitmap.createScaledBitmap(overlayThumb10, 200, 200, false);

            overlayThumb11 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o11);
            overlayThumb11 = Bitmap.createScaledBitmap(overlayThumb11, 200, 200, false);

            overlayThumb12 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o12);
            overlayThumb12 = Bitmap.createScaledBitmap(overlayThumb12, 200, 200, false);

            overlayThumb13 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o13);
            overlayThumb13 = Bitmap.createScaledBitmap(overlayThumb13, 200, 200, false);

            overlayThumb14 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o14);
            overlayThumb14 = Bitmap.createScaledBitmap(overlayThumb14, 200, 200, false);

            overlayThumb15 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o15);
            overlayThumb15 = Bitmap.createScaledBitmap(overlayThumb15, 200, 200, false);

            overlayThumb16 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o16);
            overlayThumb16 = Bitmap.createScaledBitmap(overlayThumb16, 200, 200, false);

            overlayThumb17 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o17);
            overlayThumb17 = Bitmap.createScaledBitmap(overlayThumb17, 200, 200, false);

            overlayThumb18 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o18);
            overlayThumb18 = Bitmap.createScaledBitmap(overlayThumb18, 200, 200, false);

            overlayThumb19 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o19);
            overlayThumb19 = Bitmap.createScaledBitmap(overlayThumb19, 200, 200, false);

            overlayThumb20 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o20);
            overlayThumb20 = Bitmap.createScaledBitmap(overlayThumb20, 200, 200, false);

            overlayThumb21 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o21);
            overlayThumb21 = Bitmap.createScaledBitmap(overlayThumb21, 200, 200, false);

            overlayThumb22 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o22);
            overlayThumb22 = Bitmap.createScaledBitmap(overlayThumb22, 200, 200, false);

            overlayThumb23 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o23);
            overlayThumb23 = Bitmap.createScaledBitmap(overlayThumb23, 200, 200, false);

            overlayThumb24 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o24);
            overlayThumb24 = Bitmap.createScaledBitmap(overlayThumb24, 200, 200, false);

            overlayThumb25 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o25);
            overlayThumb25 = Bitmap.createScaledBitmap(overlayThumb25, 200, 200, false);

            overlayThumb26 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o26);
            overlayThumb26 = Bitmap.createScaledBitmap(overlayThumb26, 200, 200, false);

            overlayThumb27 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o27);
            overlayThumb27 = Bitmap.createScaledBitmap(overlayThumb27, 200, 200, false);

            overlayThumb28 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o28);
            overlayThumb28 = Bitmap.createScaledBitmap(overlayThumb28, 200, 200, false);

            overlayThumb29 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o29);
            overlayThumb29 = Bitmap.createScaledBitmap(overlayThumb29, 200, 200, false);

            overlayThumb30 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o30);
            overlayThumb30 = Bitmap.createScaledBitmap(overlayThumb30, 200, 200, false);

            // Every preview blends against the same scaledPhoto, using opacity as read at this
            // moment, normally the default 80. This matches what a click on that button first
            // shows at full size.
            framedOverlay1 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb1, opacity);
            // The frame goes around the blend, not the raw overlay, so each button shows the photo
            // with its overlay inside a 3-pixel white border.
            framedOverlay1 = addFrame(OverlaysActivity.this, framedOverlay1, 3, Color.WHITE);

            framedOverlay2 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb2, opacity);
            framedOverlay2 = addFrame(OverlaysActivity.this, framedOverlay2, 3, Color.WHITE);

            framedOverlay3 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb3, opacity);
            framedOverlay3 = addFrame(OverlaysActivity.this, framedOverlay3, 3, Color.WHITE);

            framedOverlay4 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb4, opacity);
            framedOverlay4 = addFrame(OverlaysActivity.this, framedOverlay4, 3, Color.WHITE);

            framedOverlay5 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb5, opacity);
            framedOverlay5 = addFrame(OverlaysActivity.this, framedOverlay5, 3, Color.WHITE);

            framedOverlay6 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb6, opacity);
            framedOverlay6 = addFrame(OverlaysActivity.this, framedOverlay6, 3, Color.WHITE);

            framedOverlay7 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb7, opacity);
            framedOverlay7 = addFrame(OverlaysActivity.this, framedOverlay7, 3, Color.WHITE);

            framedOverlay8 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb8, opacity);
            framedOverlay8 = addFrame(OverlaysActivity.this, framedOverlay8, 3, Color.WHITE);

            framedOverlay9 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb9, opacity);
            framedOverlay9 = addFrame(OverlaysActivity.this, framedOverlay9, 3, Color.WHITE);

            framedOverlay10 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb10, opacity);
            framedOverlay10 = addFrame(OverlaysActivity.this, framedOverlay10, 3, Color.WHITE);

            framedOverlay11 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb11, opacity);
            framedOverlay11 = addFrame(OverlaysActivity.this, framedOverlay11, 3, Color.WHITE);

            framedOverlay12 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb12, opacity);
            framedOverlay12 = addFrame(OverlaysActivity.this, framedOverlay12, 3, Color.WHITE);

            framedOverlay13 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb13, opacity);
            framedOverlay13 = addFrame(OverlaysActivity.this, framedOverlay13, 3, Color.WHITE);

            framedOverlay14 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb14, opacity);
            framedOverlay14 = addFrame(OverlaysActivity.this, framedOverlay14, 3, Color.WHITE);

            framedOverlay15 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb15, opacity);
            framedOverlay15 = addFrame(OverlaysActivity.this, framedOverlay15, 3, Color.WHITE);

            framedOverlay16 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb16, opacity);
            framedOverlay16 = addFrame(OverlaysActivity.this, framedOverlay16, 3, Color.WHITE);

            framedOverlay17 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb17, opacity);
            framedOverlay17 = addFrame(OverlaysActivity.this, framedOverlay17, 3, Color.WHITE);

            framedOverlay18 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb18, opacity);
            framedOverlay18 = addFrame(OverlaysActivity.this, framedOverlay18, 3, Color.WHITE);

            framedOverlay19 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb19, opacity);
            framedOverlay19 = addFrame(OverlaysActivity.this, framedOverlay19, 3, Color.WHITE);

            framedOverlay20 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb20, opacity);
            framedOverlay20 = addFrame(OverlaysActivity.this, framedOverlay20, 3, Color.WHITE);

            framedOverlay21 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb21, opacity);
            framedOverlay21 = addFrame(OverlaysActivity.this, framedOverlay21, 3, Color.WHITE);

            framedOverlay22 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb22, opacity);
            framedOverlay22 = addFrame(OverlaysActivity.this, framedOverlay22, 3, Color.WHITE);

            framedOverlay23 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb23, opacity);
            framedOverlay23 = addFrame(OverlaysActivity.this, framedOverlay23, 3, Color.WHITE);

            framedOverlay24 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb24, opacity);
            framedOverlay24 = addFrame(OverlaysActivity.this, framedOverlay24, 3, Color.WHITE);

            framedOverlay25 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb25, opacity);
            framedOverlay25 = addFrame(OverlaysActivity.this, framedOverlay25, 3, Color.WHITE);

            framedOverlay26 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb26, opacity);
            framedOverlay26 = addFrame(OverlaysActivity.this, framedOverlay26, 3, Color.WHITE);

            framedOverlay27 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb27, opacity);
            framedOverlay27 = addFrame(OverlaysActivity.this, framedOverlay27, 3, Color.WHITE);

            framedOverlay28 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb28, opacity);
            framedOverlay28 = addFrame(OverlaysActivity.this, framedOverlay28, 3, Color.WHITE);

            framedOverlay29 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb29, opacity);
            framedOverlay29 = addFrame(OverlaysActivity.this, framedOverlay29, 3, Color.WHITE);

            framedOverlay30 = blendOverlay(OverlaysActivity.this, scaledPhoto, overlayThumb30, opacity);
            framedOverlay30 = addFrame(OverlaysActivity.this, framedOverlay30, 3, Color.WHITE);

            // The task's result type is Void; its output travels through the framedOverlay fields,
            // not through the return value.
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Back on the UI thread, each button's background becomes its preview. Button N gets
            // framedOverlayN, built from the same drawable editor_oN that its click listener
            // decodes, so every preview matches what the click produces.
            overlayButton1.setBackground(new BitmapDrawable(getResources(), framedOverlay1));
            overlayButton2.setBackground(new BitmapDrawable(getResources(), framedOverlay2));
            overlayButton3.setBackground(new BitmapDrawable(getResources(), framedOverlay3));
            overlayButton4.setBackground(new BitmapDrawable(getResources(), framedOverlay4));
            overlayButton5.setBackground(new BitmapDrawable(getResources(), framedOverlay5));
            overlayButton6.setBackground(new BitmapDrawable(getResources(), framedOverlay6));
            overlayButton7.setBackground(new BitmapDrawable(getResources(), framedOverlay7));
            overlayButton8.setBackground(new BitmapDrawable(getResources(), framedOverlay8));
            overlayButton9.setBackground(new BitmapDrawable(getResources(), framedOverlay9));
            overlayButton10.setBackground(new BitmapDrawable(getResources(), framedOverlay10));
            overlayButton11.setBackground(new BitmapDrawable(getResources(), framedOverlay11));
            overlayButton12.setBackground(new BitmapDrawable(getResources(), framedOverlay12));
            overlayButton13.setBackground(new BitmapDrawable(getResources(), framedOverlay13));
            overlayButton14.setBackground(new BitmapDrawable(getResources(), framedOverlay14));
            overlayButton15.setBackground(new BitmapDrawable(getResources(), framedOverlay15));
            overlayButton16.setBackground(new BitmapDrawable(getResources(), framedOverlay16));
            overlayButton17.setBackground(new BitmapDrawable(getResources(), framedOverlay17));
            overlayButton18.setBackground(new BitmapDrawable(getResources(), framedOverlay18));
            overlayButton19.setBackground(new BitmapDrawable(getResources(), framedOverlay19));
            overlayButton20.setBackground(new BitmapDrawable(getResources(), framedOverlay20));
            overlayButton21.setBackground(new BitmapDrawable(getResources(), framedOverlay21));
            overlayButton22.setBackground(new BitmapDrawable(getResources(), framedOverlay22));
            overlayButton23.setBackground(new BitmapDrawable(getResources(), framedOverlay23));
            overlayButton24.setBackground(new BitmapDrawable(getResources(), framedOverlay24));
            overlayButton25.setBackground(new BitmapDrawable(getResources(), framedOverlay25));
            overlayButton26.setBackground(new BitmapDrawable(getResources(), framedOverlay26));
            overlayButton27.setBackground(new BitmapDrawable(getResources(), framedOverlay27));
            overlayButton28.setBackground(new BitmapDrawable(getResources(), framedOverlay28));
            overlayButton29.setBackground(new BitmapDrawable(getResources(), framedOverlay29));
            overlayButton30.setBackground(new BitmapDrawable(getResources(), framedOverlay30));
        }
    }

    /**
     * Closes without assigning PhotoEditor.workingBitmap, so the shared image stays as it was on
     * entry and any blend made here is dropped. No interstitial is shown on this path.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
        }
    }

    public class Overlay8Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Follows the same flow as every overlay button: a full-size decode, a blend over the
            // untouched base at the current opacity, then the preview is shown and the seek bar
            // revealed.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o8);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay7Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Picking editor_o7 after another overlay discards the earlier choice, because the
            // blend always starts from originalBitmap.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o7);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay6Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The opacity used for editor_o6 is whatever the seek bar last set; choosing a new
            // overlay does not reset it to 80.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o6);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay5Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The decoded editor_o5 replaces overlayBitmap, so later seek bar moves adjust this
            // overlay rather than the one picked before.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o5);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay4Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicking this button again decodes editor_o4 and blends it afresh, giving the same
            // image as before if the opacity has not changed.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o4);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay3Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Each click makes a new full-size result bitmap, and currentBitmap then refers to the
            // new blend.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o3);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay2Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The new blend for editor_o2 is shown right away. Done will save exactly this bitmap
            // unless the seek bar or another overlay replaces it first.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o2);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }

    public class Overlay1Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Attached to overlayButton1 in onCreate; it decodes editor_o1, the same drawable the
            // load task used for that button's preview.
            overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o1);
            currentBitmap = blendOverlay(OverlaysActivity.this, originalBitmap, overlayBitmap, opacity);
            previewImage.setImageBitmap(currentBitmap);
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }
}
