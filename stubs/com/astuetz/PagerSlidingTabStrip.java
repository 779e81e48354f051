// Stand-in for PagerSlidingTabStrip: a tab strip that keeps the style set on it; with no pager bound it has no tabs to show.
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

/**
 * The setters only store into public fields and nothing is drawn, while the library draws its
 * indicator and dividers from these values.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public int textColor;
    public int dividerColor;
    public int dividerWidth;
    public int indicatorColor;
    public int indicatorHeight;
    public ViewPager.OnPageChangeListener pageListener;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }
}
