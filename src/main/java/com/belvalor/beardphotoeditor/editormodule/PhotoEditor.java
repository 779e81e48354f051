package com.belvalor.beardphotoeditor.editormodule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belvalor.beardphotoeditor.R;

/**
 * The photo tools hub. The tools read and write the working image, workingBitmap; Done hands a copy of it back
 * to CrownEditor in editedBitmap, and Back leaves without a change.
 */
public class PhotoEditor extends Activity implements View.OnClickListener {
    /**
     * Static, so the caller hands the bitmap over without an Intent; it is null again after a
     * process restart.
     */
    public static Bitmap sourceBitmap;
    /**
     * The tool screens go through this field, and onResume shows whatever it holds.
     */
    public static Bitmap workingBitmap;
    /**
     * Within this class, only Done writes it, always as a copy.
     */
    public static Bitmap editedBitmap;
    public ImageView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        photoView = findViewById(R.id.photo_view);
        // At first both fields point at the same bitmap; nothing is copied here.
        workingBitmap = sourceBitmap;
        // Recreated after the process was killed, the image from CrownEditor is gone.
        if (workingBitmap == null) {
            finish();
            return;
        }
    }

    // Also runs when a tool finishes, so the image it wrote back shows.
    @Override
    public void onResume() {
        super.onResume();
        photoView.setImageBitmap(workingBitmap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.border_button:
                startActivity(new Intent(this, BorderActivity.class));
                break;
            case R.id.overlays_button:
                startActivity(new Intent(this, OverlaysActivity.class));
                break;
            case R.id.adjust_button:
                startActivity(new Intent(this, CBSSActivity.class));
                break;
            case R.id.effects_button:
                startActivity(new Intent(this, EffectsActivity.class));
                break;
            case R.id.done_button:
                // CrownEditor recycles editedBitmap, so it gets a copy, not the image shown here.
                editedBitmap = workingBitmap.copy(workingBitmap.getConfig(), true);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.back_button:
                // No result is set, so the caller sees RESULT_CANCELED and editedBitmap keeps its
                // earlier value.
                finish();
                break;
        }
    }
}
