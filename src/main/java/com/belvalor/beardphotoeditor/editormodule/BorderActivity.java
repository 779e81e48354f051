package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

import com.belvalor.beardphotoeditor.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Adds a solid border around the shared PhotoEditor.workingBitmap bitmap and writes the result back only when
 * Done is pressed.
 */
public class BorderActivity extends Activity {
    public Bitmap editedBitmap;
    public Animation slideUpAnimation;
    public TextView headerText;
    public Bitmap originalBitmap;
    public Button compareButton;
    public Button colorButton;
    public RelativeLayout footer;
    public Button doneButton;
    public Typeface typeface;
    /**
     * Opaque light grey, alpha 0xFF.
     */
    public int borderColor = 0xFFB7B3B3; // Default border colour (ARGB)
    public int borderWidth = 5; // Default border width in pixels
    public SeekBar seekBar;
    public ImageView imageView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_border);

        // Initialize views
        RelativeLayout header = findViewById(R.id.header);
        RelativeLayout rel1 = findViewById(R.id.rel);
        footer = findViewById(R.id.footer);
        // Hidden first, then made visible again below just before the slide-up animation plays.
        footer.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.image);
        doneButton = findViewById(R.id.done);
        colorButton = findViewById(R.id.color_button);
        seekBar = findViewById(R.id.seek);
        headerText = findViewById(R.id.headertext);
        compareButton = findViewById(R.id.compare);

        // Load animations
        slideUpAnimation =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);

        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(slideUpAnimation);

        // Every border is drawn from originalBitmap, so changing width or colour replaces the
        // earlier border instead of stacking on it.
        originalBitmap = editedBitmap = PhotoEditor.workingBitmap;
        // Recreated after the process was killed, the shared image is gone: nothing to frame.
        if (originalBitmap == null) {
            finish();
            return;
        }
        editedBitmap = createBorderedBitmap(originalBitmap, borderWidth, borderColor);
        imageView.setImageBitmap(editedBitmap);

        seekBar.setMax(100); // Set maximum border width to 100
        // Progress is the border width in pixels on each side, from 0 to 100.
        seekBar.setProgress(borderWidth); // Set progress to current border width

        typeface=Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
        headerText.setTypeface(typeface);
        compareButton.setTypeface(typeface);
        colorButton.setTypeface(typeface);

        // Set up listeners
        findViewById(R.id.btn_bck).setOnClickListener(new BackButtonListener());
        colorButton.setOnClickListener(new ColorClickListener());
        seekBar.setOnSeekBarChangeListener(new BorderSeekListener());
        doneButton.setOnClickListener(new DoneClickListener());
        compareButton.setOnTouchListener(new TouchPreviewListener());
    }

    public class ColorClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Opens the picker seeded with the current colour; the result comes back through
            // ColorSelectListener.
            new AmbilWarnaDialog(BorderActivity.this, borderColor, new ColorSelectListener()).show();
        }

        public class ColorSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
            /**
             * Rebuilds the image with the chosen colour and the current width.
             */
            public void onOk(AmbilWarnaDialog dialog, int color) {
                borderColor = color;
                editedBitmap = createBorderedBitmap(originalBitmap, borderWidth, borderColor);
                imageView.setImageBitmap(editedBitmap);
            }

            public void onCancel(AmbilWarnaDialog dialog) {
                // Cancelled, do nothing
            }
        }
    }

    public class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs on every progress change, including changes made from code, and each one
            // allocates a new full-size bitmap.
            borderWidth = progress;
            editedBitmap = createBorderedBitmap(originalBitmap, borderWidth, borderColor);
            imageView.setImageBitmap(editedBitmap);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
            // Do nothing
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            // Do nothing
        }
    }

    public class DoneClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Publishes the bordered bitmap; Back leaves PhotoEditor.workingBitmap unchanged.
            PhotoEditor.workingBitmap = editedBitmap;
            finish();
        }
    }

    public class TouchPreviewListener implements View.OnTouchListener {
        /**
         * Shows the original while the button is held. Consuming every event keeps the UP event
         * arriving here.
         */
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Display the original bitmap when the compare button is pressed
                    imageView.setImageBitmap(originalBitmap);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Display the edited bitmap when the compare button is released or the press
                    // is cancelled
                    imageView.setImageBitmap(editedBitmap);
                    return true;
            }
            return true;
        }
    }

    public class BackButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            finish();
        }
    }

    // Function to create a bordered bitmap
    public final Bitmap createBorderedBitmap(Bitmap bitmap, int borderSize, int borderColor) {
        // Taken as pixels with no density scaling, so the same value looks thinner on denser
        // screens.
        int borderWidthPx = borderSize;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate new width and height with borders
        int newWidth = width + 2 * borderWidthPx;
        int newHeight = height + 2 * borderWidthPx;

        // Create a new bitmap with the border size
        Bitmap borderedBitmap = Bitmap.createBitmap(newWidth, newHeight, bitmap.getConfig());

        // Canvas to draw on the bordered bitmap
        Canvas canvas = new Canvas(borderedBitmap);
        canvas.drawColor(borderColor); // Fill the background with border color

        // Draw the original bitmap at the center of the new bordered bitmap
        canvas.drawBitmap(bitmap, borderWidthPx, borderWidthPx, null);


        return borderedBitmap;
    }
}
