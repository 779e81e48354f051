package app.crown;

import com.belvalor.beardphotoeditor.MainActivity;

/**
 * The constructor argument is ignored, and the override reports nothing.
 */
public class EditorAdListener extends c.e.b.a.a.c_2{

    public EditorAdListener(MainActivity editor) {
    }

    @Override
    public void s(int i) {
    }
}
