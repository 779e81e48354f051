package app.util.image;

import android.content.Context;

import app.photo.gpu.filter.FilterType;

import d.a.a.a.a.BrightnessFilter;
import d.a.a.a.a.ContrastFilter;
import d.a.a.a.a.SaturationFilter;
import d.a.a.a.a.SharpenFilter;
import d.a.a.a.a.d0;

/**
 * Makes the renderer filter for one adjustment type, starting at its unchanged setting.
 */
public class FilterFactory {

    public static d0 create(Context context, FilterType type) {
        switch (type) {
            case CONTRAST:
                return new ContrastFilter();
            case BRIGHTNESS:
                return new BrightnessFilter();
            case SATURATION:
                return new SaturationFilter();
            case SHARPEN:
                return new SharpenFilter();
        }
        return null;
    }
}
