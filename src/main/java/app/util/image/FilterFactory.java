/*
 * Turns a FilterType into a newly built GPUImage filter of the matching kind, which FilterHelper
 * then drives from a slider.
 */
package app.util.image;

import android.content.Context;

import app.photo.gpu.filter.FilterType;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Makes the renderer filter for one adjustment type, starting at its unchanged setting.
 */
public class FilterFactory {

    public static GPUImageFilter create(Context context, FilterType type) {
        switch (type) {
            case CONTRAST:
                return new GPUImageContrastFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter();
            case SATURATION:
                return new GPUImageSaturationFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter();
        }
        // All four current FilterType values return above, so this is reached only if the enum
        // gains a value with no case here; a null type throws NullPointerException at the switch.
        return null;
    }
}
