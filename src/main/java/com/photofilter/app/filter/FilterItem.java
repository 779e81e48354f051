package com.photofilter.app.filter;

/**
 * One entry of the effects list: its thumbnail drawable and its name.
 */
public class FilterItem {

    /**
     * Drawable resource id that FilterAdapter shows as the thumbnail.
     */
    public final int thumbnailId;
    public final String name;

    public FilterItem(int thumbnailId, String name) {
        this.thumbnailId = thumbnailId;
        this.name = name;
    }
}
