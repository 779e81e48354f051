package app.crown;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.demo.view.TabHost;

/**
 * Shows the top list adapter for the selected tab.
 */
public class TopTabListener implements TabHost.OnTabChangeListener {


	public final CrownEditor editor;

	public TopTabListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onTabChanged(int index, String name) {
		editor.topTabHost.setTabSelected(index);

		// Only indices 0 to 3 are mapped; any other index changes the tab selection but keeps the
		// current adapter.
		if (index == 0) {
			editor.topList.setAdapter(editor.firstTopAdapter);
		}

		if (index == 1) {
			editor.topList.setAdapter(editor.secondTopAdapter);
		}

		if (index == 2) {
			editor.topList.setAdapter(editor.thirdTopAdapter);
		}

		if (index == 3) {
			editor.topList.setAdapter(editor.fourthTopAdapter);
		}
	}
}
