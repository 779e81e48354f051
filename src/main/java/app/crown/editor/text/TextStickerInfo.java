package app.crown.editor.text;

/**
 * What a text sticker shows, as TextActivity returns it: position and size in px, the text, its
 * colour with an alpha in percent, its shadow, and a background colour with an alpha of 0..255.
 */
public class TextStickerInfo {
    public int xPos;
    public int yPos;
    public int width;
    public int height;
    public String text;
    public String fontName;
    public int textColor;
    /**
     * Percent, 0..100; TextStickerView scales it to 0..255.
     */
    public int textAlpha;
    public int shadowColor;
    public int shadowProgress;
    public int bgColor;
    public String bgDrawable;
    /**
     * Already 0..255 and used as is.
     */
    public int bgAlpha;
    public float rotation;
}
