/*
 * Switches the sticker list of the crown editor when a bottom tab is picked: it marks the tab
 * selected on editor.mainTabHost, then gives editor.stickerRecycler the adapter that belongs to
 * that tab index, from 0 to 7.
 */
package app.crown;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.demo.view.TabHost;

public class BottomTabListener implements TabHost.OnTabChangeListener {

	public final CrownEditor editor;

	public BottomTabListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onTabChanged(int index, String name) {
		editor.mainTabHost.setTabSelected(index);

		// An index outside 0 to 7 matches no branch, so the tab is still marked selected but the
		// recycler keeps its current adapter.
		if (index == 0) {
			editor.stickerRecycler.setAdapter(editor.safaAdapter);
		}

		if (index == 1) {
			editor.stickerRecycler.setAdapter(editor.capAdapter);
		}

		if (index == 2) {
			editor.stickerRecycler.setAdapter(editor.googleAdapter);
		}

		if (index == 3) {
			editor.stickerRecycler.setAdapter(editor.logoAdapter);
		}

		if (index == 4) {
			editor.stickerRecycler.setAdapter(editor.tattooAdapter);
		}

		if (index == 5) {
			editor.stickerRecycler.setAdapter(editor.stickerAdapter);
		}

		if (index == 6) {
			editor.stickerRecycler.setAdapter(editor.faceAdapter);
		}

		if (index == 7) {
			editor.stickerRecycler.setAdapter(editor.shortHairAdapter);
		}
	}
}
