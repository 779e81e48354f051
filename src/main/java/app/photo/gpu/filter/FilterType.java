package app.photo.gpu.filter;

/**
 * The adjustments the CBSS screen's sliders apply.
 */
public enum FilterType {
    /**
     * FilterFactory returns null for any constant it has no case for.
     */
    CONTRAST,
    BRIGHTNESS,
    SATURATION,
    SHARPEN
}
