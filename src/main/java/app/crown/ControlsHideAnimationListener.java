/*
 * At the end of a hide animation, sets the sticker, seekbar and tags containers of the crown
 * editor to GONE, so they stop taking layout space; start and repeat do nothing.
 */
package app.crown;

import android.view.View;
import android.view.animation.Animation;

import com.belvalor.beardphotoeditor.CrownEditor;

/**
 * Hides the editor controls when the animation ends.
 */
public class ControlsHideAnimationListener implements Animation.AnimationListener {
	public final CrownEditor editor;

	public ControlsHideAnimationListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		editor.stickerContainer.setVisibility(View.GONE);
		editor.seekbarContainer.setVisibility(View.GONE);
		editor.tagsContainer.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
