/*
 * Lets the user adjust the shared working image's contrast, brightness, saturation and sharpness
 * with four sliders rendered on the GPU, then writes the result back. The image comes from
 * PhotoEditor.workingBitmap at creation and Done stores a capture back there. One filter and its
 * FilterHelper are live at a time, chosen by applyFilter when a slider drag starts. The dirty
 * flags decide whether that drag first captures the current render into a new GPUImageView, so
 * that an earlier slider's effect is kept under the next one.
 */
package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvalor.beardphotoeditor.R;

import app.photo.gpu.filter.FilterHelper;
import app.photo.gpu.filter.FilterType;

import app.util.image.FilterFactory;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class CBSSActivity extends Activity {
    /**
     * The image read from PhotoEditor.workingBitmap at creation; the compare view keeps showing it
     * as the unadjusted original.
     */
    public Bitmap bitmap;
    /**
     * The view currently shown in the container; a drag that starts on a dirty slider replaces it,
     * so read it fresh rather than caching it.
     */
    public GPUImageView gpuImageView;

    /**
     * Wraps the live filter; its adjuster maps slider progress onto that filter, and it is rebuilt
     * each time applyFilter swaps the filter.
     */
    public FilterHelper filterHelper;
    /**
     * The filter now applied; applyFilter compares its class with the requested one to decide
     * whether to replace it.
     */
    public GPUImageFilter filter;

    public TextView headerText;
    public TextView contrastText;
    public TextView brightnessText;
    public TextView saturationText;
    public TextView sharpenText;

    //ImageViews
    public ImageView originalImageView;


    // Seekbars
    public SeekBar contrastSeek, brightnessSeek, saturationSeek, sharpenSeek;

    /**
     * Parent of the GPU view; it is emptied and refilled whenever a dirty slider starts a drag.
     */
    public RelativeLayout container;
    public Button doneButton;
    public Button compareButton;
    public Typeface typeface;


    /**
     * True means the next drag of that slider must first capture the current render. Each
     * onStopTrackingTouch clears only its own flag and sets the other three, so only the slider
     * whose drag last ended keeps adjusting the same layer.
     */
    public Boolean contrastDirty = true;
    public Boolean brightnessDirty = true;
    public Boolean saturationDirty = true;
    public Boolean sharpenDirty = true;


    /**
     * Ends at once when no shared image exists. Otherwise it shows that image in both the GPU view
     * and the hidden compare view, then attaches the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbss);

        gpuImageView = findViewById(R.id.gpuimage);
        container = findViewById(R.id.rel);

        contrastSeek = findViewById(R.id.coseek);
        brightnessSeek = findViewById(R.id.brseek);
        saturationSeek = findViewById(R.id.saseek);
        sharpenSeek = findViewById(R.id.shseek);

        doneButton = findViewById(R.id.done);
        compareButton = findViewById(R.id.compare);
        originalImageView = findViewById(R.id.image1);


        // Runs before the listeners are attached at the end of this method, so these calls trigger
        // no filter updates. The midpoint 50 is where each slider starts.
        contrastSeek.setProgress(50);
        brightnessSeek.setProgress(50);
        saturationSeek.setProgress(50);
        sharpenSeek.setProgress(50);

        headerText = findViewById(R.id.headertext);
        contrastText = findViewById(R.id.cotext);
        brightnessText = findViewById(R.id.brtext);
        saturationText = findViewById(R.id.satext);
        sharpenText = findViewById(R.id.shtext);

        typeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");

        headerText.setTypeface(typeface);
        compareButton.setTypeface(typeface);
        contrastText.setTypeface(typeface);
        brightnessText.setTypeface(typeface);
        saturationText.setTypeface(typeface);
        sharpenText.setTypeface(typeface);

        bitmap = PhotoEditor.workingBitmap;
        // Recreated after the process was killed, the shared image is gone: nothing to adjust.
        if (bitmap == null) {
            finish();
            return;
        }
        // Gives the GPU view the image's shape. For example, a 1200 by 800 bitmap yields 1.5.
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        gpuImageView.setRatio(ratio);
        gpuImageView.setImage(bitmap);
        originalImageView.setImageBitmap(bitmap);
        // Kept invisible under the GPU view until the compare button is held.
        originalImageView.setVisibility(View.INVISIBLE);

        findViewById(R.id.btn_bck).setOnClickListener(new BackClickListener());

        contrastSeek.setOnSeekBarChangeListener(new ContrastSeekListener());
        brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekListener());
        saturationSeek.setOnSeekBarChangeListener(new SaturationSeekListener());
        sharpenSeek.setOnSeekBarChangeListener(new SharpenSeekListener());

        doneButton.setOnClickListener(new DoneClickListener());

        compareButton.setOnTouchListener(new CompareTouchListener());

    }

    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }

    }


    //Contrast

    public class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * Feeds the slider value to the live filter through its adjuster. The null check covers
         * progress events that arrive before any drag has created a helper.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (filterHelper != null && filterHelper.adjuster != null) {
                filterHelper.adjuster.setIntensity(progress);
            }
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // This slider was not the last one released, so the current render is frozen into a
            // new bitmap. The other slider's result then becomes the base this filter works on.
            if(contrastDirty == true){

                // If capture is interrupted, bitmap stays null and the ratio call below throws.
                Bitmap bitmap = null;
                try {
                    bitmap = gpuImageView.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The old view is dropped and a new one built around the captured bitmap. The new
                // view has no filter until applyFilter sets one below.
                container.removeAllViews();

                gpuImageView = new GPUImageView(getApplicationContext());
                // Uses the captured bitmap's size, not the original image's, to size the new view.
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                gpuImageView.setRatio(ratio);
                gpuImageView.setImage(bitmap);
                gpuImageView.glSurfaceView.requestRender();

                container.addView(gpuImageView);


            }


            // A new contrast filter from the factory is applied only if the live filter has a
            // different class. When this slider is dragged again without another slider in
            // between, the existing filter and adjuster are kept.
            applyFilter(CBSSActivity.this, FilterFactory.create(CBSSActivity.this, FilterType.CONTRAST));
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Marks contrast as the current layer, so its next drag continues on the same filter
            // without capturing again.
            contrastDirty = false;
            brightnessDirty = true;
            saturationDirty = true;
            sharpenDirty = true;
        }
    }

    //Brightness

    public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Same mapping as for contrast, applied to whichever filter is live.
            if (filterHelper != null && filterHelper.adjuster != null) {
                filterHelper.adjuster.setIntensity(progress);
            }
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Captures and rebuilds the view as in the contrast listener, so earlier adjustments
            // stay in the image.
            if(brightnessDirty == true){

                Bitmap bitmap = null;
                try {
                    bitmap = gpuImageView.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                container.removeAllViews();

                gpuImageView = new GPUImageView(getApplicationContext());
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                gpuImageView.setRatio(ratio);
                gpuImageView.setImage(bitmap);
                gpuImageView.glSurfaceView.requestRender();

                container.addView(gpuImageView);


            }


            // Switches to a brightness filter unless a filter of that class is already live.
            applyFilter(CBSSActivity.this, FilterFactory.create(CBSSActivity.this, FilterType.BRIGHTNESS));
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Brightness becomes the layer that continues without a capture; the other three will
            // capture first.
            contrastDirty = true;
            brightnessDirty = false;
            saturationDirty = true;
            sharpenDirty = true;
        }
    }

    //Saturation

    public class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (filterHelper != null && filterHelper.adjuster != null) {
                filterHelper.adjuster.setIntensity(progress);
            }
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            if(saturationDirty == true){

                // Same capture and rebuild as the other sliders. The errors listed below are
                // printed and swallowed, and the method then goes on to applyFilter with whatever
                // view is current.
                try {
                    Bitmap bitmap = null;
                    try {
                        bitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    container.removeAllViews();

                    gpuImageView = new GPUImageView(getApplicationContext());
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    gpuImageView.setRatio(ratio);
                    gpuImageView.setImage(bitmap);
                    gpuImageView.glSurfaceView.requestRender();

                    container.addView(gpuImageView);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }


            }


            // Switches to a saturation filter unless one of that class is already live.
            applyFilter(CBSSActivity.this, FilterFactory.create(CBSSActivity.this, FilterType.SATURATION));
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Saturation becomes the current layer; the others will capture before their next
            // drag.
            contrastDirty = true;
            brightnessDirty = true;
            saturationDirty = false;
            sharpenDirty = true;
        }
    }

    //Sharpen

    public class SharpenSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Errors raised while setting the intensity are printed. The render request below
            // still runs.
            try {
                if (filterHelper != null && filterHelper.adjuster != null) {
                    filterHelper.adjuster.setIntensity(progress);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Captures and rebuilds as for the other sliders, with the same printed-and-continue
            // error handling.
            if(sharpenDirty == true){

                try {
                    Bitmap bitmap = null;
                    try {
                        bitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    container.removeAllViews();

                    gpuImageView = new GPUImageView(getApplicationContext());
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    gpuImageView.setRatio(ratio);
                    gpuImageView.setImage(bitmap);
                    gpuImageView.glSurfaceView.requestRender();

                    container.addView(gpuImageView);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }


            }


            // Switches to a sharpen filter unless one of that class is already live.
            applyFilter(CBSSActivity.this, FilterFactory.create(CBSSActivity.this, FilterType.SHARPEN));
            gpuImageView.glSurfaceView.requestRender();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Sharpen becomes the current layer; the others will capture before their next drag.
            contrastDirty = true;
            brightnessDirty = true;
            saturationDirty = true;
            sharpenDirty = false;
        }
    }

    public class DoneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                // The rendered result replaces the shared working image, which the screen that
                // opened this one reads back. If capture is interrupted, the activity stays open
                // and the shared image is left unchanged.
                PhotoEditor.workingBitmap = gpuImageView.capture();
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the original image only while the button is held down.
     */
    public class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    originalImageView.setVisibility(View.VISIBLE);
                    break;

                // A cancelled gesture hides the original just as a release does, so it is never
                // left showing.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    originalImageView.setVisibility(View.INVISIBLE);
                    break;

                default:
                    break;
            }

            // Consuming every event keeps this listener receiving the later UP or CANCEL for the
            // same gesture.
            return true;

        }
    }

    /**
     * Makes glImageFilter the live filter on the current GPU view. This happens when no filter
     * exists yet, or when the new one has a different class. A null glImageFilter with a filter
     * already live changes nothing. For example, a live contrast filter followed by another
     * contrast request keeps the old instance and helper.
     */
    public static void applyFilter(CBSSActivity toolActivity, GPUImageFilter glImageFilter) {
        if (toolActivity.filter == null || (glImageFilter != null &&
                !toolActivity.filter.getClass().equals(glImageFilter.getClass()))) {
            toolActivity.filter = glImageFilter;

            // A view rebuilt after capture gets a filter only through this branch.
            toolActivity.gpuImageView.setFilter(toolActivity.filter);

            // A new helper supplies the adjuster the slider listeners use for this filter.
            toolActivity.filterHelper = new FilterHelper(toolActivity.filter);
        }
    }
}
