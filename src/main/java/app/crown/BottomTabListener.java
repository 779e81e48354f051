package app.crown;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.demo.view.TabHost;

/**
 * Shows the bottom list adapter for the selected tab.
 */
public class BottomTabListener implements TabHost.OnTabChangeListener {

	public final CrownEditor editor;

	public BottomTabListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onTabChanged(int index, String name) {
		editor.bottomTabHost.setTabSelected(index);

		// Only indices 0 to 7 are mapped; any other index changes the tab selection but keeps the
		// current adapter.
		if (index == 0) {
			editor.bottomList.setAdapter(editor.firstBottomAdapter);
		}

		if (index == 1) {
			editor.bottomList.setAdapter(editor.secondBottomAdapter);
		}

		if (index == 2) {
			editor.bottomList.setAdapter(editor.thirdBottomAdapter);
		}

		if (index == 3) {
			editor.bottomList.setAdapter(editor.fourthBottomAdapter);
		}

		if (index == 4) {
			editor.bottomList.setAdapter(editor.fifthBottomAdapter);
		}

		if (index == 5) {
			editor.bottomList.setAdapter(editor.sixthBottomAdapter);
		}

		if (index == 6) {
			editor.bottomList.setAdapter(editor.seventhBottomAdapter);
		}

		if (index == 7) {
			editor.bottomList.setAdapter(editor.eighthBottomAdapter);
		}
	}
}
