package app.crown.sticker.view;

/**
 * Where an image sticker sits (left/top and size in px, rotation in degrees) and which drawable it
 * shows.
 */
public class ComponentInfo {
    /**
     * Left and top in px, applied with setX and setY.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    public float rotation;
    /**
     * Drawable resource id passed to setImageResource.
     */
    public int resId;
    public String type;
}
