/*
 * Builds the sticker grid screen with Robolectric and runs it through create, start and resume. It
 * then checks the first state: the header text and typeface, the tab strip's visibility and
 * colours, that the pager exists, and that the loading dialog is up. Finally it clicks the back
 * button and expects the activity to be finishing.
 */
package com.belvalor.beardphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.belvalor.beardphotoeditor.demo.StickerGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerGridActivityTest {

    @Test
    public void opensWithHeaderTabStripAndPagerAndBackButtonClosesIt() {
        StickerGridActivity activity = Robolectric.buildActivity(StickerGridActivity.class).setup().get();
        assertEquals("Stickers", activity.headerText.getText().toString());
        assertEquals(activity.typeface, activity.headerText.getTypeface());
        assertEquals(View.VISIBLE, activity.tabStrip.getVisibility());
        // Both colours come from fields that the tab strip stub fills from its setters, so these
        // checks read back what the activity set.
        assertEquals(Color.WHITE, activity.tabStrip.textColor);
        assertEquals(Color.parseColor("#620b80"), activity.tabStrip.indicatorColor);
        assertNotNull(activity.findViewById(R.id.pager));
        assertTrue(activity.loadingDialog.isShowing());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
