/*
 * Builds a screen with a header, a tab strip styled white on purple and a pager, and opens a
 * please-wait dialog that the back key cannot cancel and that onDestroy dismisses. The close
 * button and the system back key both finish with the same right-slide transition pair. The Roboto
 * Medium asset is loaded once and set on the header text.
 */
package com.belvalor.beardphotoeditor.demo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.belvalor.beardphotoeditor.R;

public class StickerGridActivity extends Activity {
    public TextView headerText;
    public PagerSlidingTabStrip tabStrip;
    public static final int defaultPage = 0;
    public ProgressDialog loadingDialog;
    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_list);
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        headerText = findViewById(R.id.headertext);
        tabStrip = findViewById(R.id.tabHost);
        ViewPager viewPager = findViewById(R.id.pager);
        tabStrip.setTextColor(Color.WHITE);
        tabStrip.setDividerColor(Color.parseColor("#620b80"));
        // Converts 1 dp to pixels with the system display density, truncating: density 3.0 gives 3
        // px, density 1.5 gives 1 px.
        tabStrip.setDividerWidth((int) (1 * Resources.getSystem().getDisplayMetrics().density));
        tabStrip.setIndicatorColor(Color.parseColor("#620b80"));
        // Same conversion for a 5 dp indicator: density 1.5 gives 7.5, cast down to 7 px.
        tabStrip.setIndicatorHeight((int) (5 * Resources.getSystem().getDisplayMetrics().density));
        tabStrip.setOnPageChangeListener(new PageChangeListener());
        findViewById(R.id.btn_back).setOnClickListener(new CloseClickListener());
        loadingDialog = ProgressDialog.show(this, "", getResources().getString(R.string.please_wait) + "...", true);
        // Non-cancelable, so the back key does not dismiss the dialog while it shows.
        loadingDialog.setCancelable(false);
        typeface = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
        headerText.setTypeface(typeface);
    }
    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
            // Called right after finish so the activity leaves with the right-slide animations
            // instead of the default transition.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
