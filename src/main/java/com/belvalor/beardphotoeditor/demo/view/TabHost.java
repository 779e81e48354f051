/*
 * Keeps a horizontal LinearLayout as the scroll view's only child and appends tab TextViews to it.
 * A click reports the tab's current position in the strip and its text to tabListener, and
 * setTabSelected makes one index selected and white while the rest turn grey.
 */
package com.belvalor.beardphotoeditor.demo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of text tabs that scrolls sideways. A tab's index is the order in which it was added.
 */
public class TabHost extends HorizontalScrollView {
    public final LinearLayout tabStrip;
    public OnTabChangeListener tabListener;

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        // A HorizontalScrollView takes a single child, so every tab goes into this strip and not
        // into the host.
        addView(tabStrip);
    }

    public void addTab(TextView tab) {
        tabStrip.addView(tab);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabListener is read at click time, so setOnTabClickListener must run before the
                // first click or this throws NullPointerException.
                tabListener.onTabChanged(tabStrip.indexOfChild(v), ((TextView) v).getText().toString());
            }
        });
    }

    public void setOnTabClickListener(OnTabChangeListener listener) {
        tabListener = listener;
    }

    /**
     * An index outside 0..count-1 leaves every tab grey and unselected.
     */
    public void setTabSelected(int index) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? Color.WHITE : Color.GRAY);
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(int index, String name);
    }
}
