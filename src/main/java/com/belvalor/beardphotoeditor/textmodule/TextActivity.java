package com.belvalor.beardphotoeditor.textmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belvalor.beardphotoeditor.R;

/**
 * Lets the user type the text of a text sticker. Done returns the extras it was started with, the
 * text replaced by the typed one; Cancel and Back return RESULT_CANCELED.
 */
public class TextActivity extends Activity {
    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textInput = findViewById(R.id.text_input);
        // A missing "text" extra gives null, which shows as an empty field.
        textInput.setText(getIntent().getStringExtra("text"));
    }

    public void onDone(View v) {
        Intent result = new Intent();
        // Copies every starting extra, so the caller gets its sticker settings back.
        result.putExtras(getIntent().getExtras());
        // Put after the copy so the typed text replaces the original.
        result.putExtra("text", textInput.getText().toString());
        // CrownEditor puts bgDrawable as an int but reads it back as a String.
        result.putExtra("bgDrawable", String.valueOf(getIntent().getIntExtra("bgDrawable", 0)));
        setResult(RESULT_OK, result);
        finish();
    }

    public void onCancel(View v) {
        // No result is set, so the caller sees RESULT_CANCELED.
        finish();
    }
}
