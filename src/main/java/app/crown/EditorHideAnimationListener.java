/*
 * At the end of a hide animation, sets the crown, tags and seekbar containers of the editor to
 * GONE; start and repeat do nothing, so the panels stay visible while it plays.
 */
package app.crown;

import android.view.View;
import android.view.animation.Animation;

import com.belvalor.beardphotoeditor.CrownEditor;

/**
 * Hides editor panels when the animation ends.
 */
public class EditorHideAnimationListener implements Animation.AnimationListener {
	public final CrownEditor editor;

	public EditorHideAnimationListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		editor.crownContainer.setVisibility(View.GONE);
		editor.tagsContainer.setVisibility(View.GONE);
		editor.seekbarContainer.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
