/*
 * Switches the crown list when a top tab is picked: marks the tab selected on editor.crownTabHost
 * and gives editor.crownRecycler the adapter for index 0 to 3; any other index changes only the
 * selection.
 */
package app.crown;

import com.belvalor.beardphotoeditor.CrownEditor;
import com.belvalor.beardphotoeditor.demo.view.TabHost;

public class TopTabListener implements TabHost.OnTabChangeListener {


	public final CrownEditor editor;

	public TopTabListener(CrownEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onTabChanged(int index, String name) {
		editor.crownTabHost.setTabSelected(index);

		if (index == 0) {
			editor.crownRecycler.setAdapter(editor.beardAdapter);
		}

		if (index == 1) {
			editor.crownRecycler.setAdapter(editor.longHairAdapter);
		}

		if (index == 2) {
			editor.crownRecycler.setAdapter(editor.beard2Adapter);
		}

		if (index == 3) {
			editor.crownRecycler.setAdapter(editor.bandAdapter);
		}
	}
}
