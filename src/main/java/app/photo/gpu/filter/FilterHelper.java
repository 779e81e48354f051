package app.photo.gpu.filter;

import d.a.a.a.a.BrightnessFilter;
import d.a.a.a.a.ContrastFilter;
import d.a.a.a.a.SaturationFilter;
import d.a.a.a.a.SharpenFilter;
import d.a.a.a.a.d0;

/**
 * Pairs a filter with the adjuster the sliders drive. setIntensity takes a slider value from 0 to
 * 100, where 50 leaves the image unchanged, and sets it on the filter in that filter's own range.
 * A filter with no setting gets no adjuster.
 */
public class FilterHelper {

    public Adjuster adjuster;

    public FilterHelper(d0 filter) {
        if (filter instanceof ContrastFilter) {
            final ContrastFilter contrastFilter = (ContrastFilter) filter;
            adjuster = percent -> contrastFilter.contrast = range(percent, 0f, 2f);
        } else if (filter instanceof BrightnessFilter) {
            final BrightnessFilter brightnessFilter = (BrightnessFilter) filter;
            adjuster = percent -> brightnessFilter.brightness = range(percent, -1f, 1f);
        } else if (filter instanceof SaturationFilter) {
            final SaturationFilter saturationFilter = (SaturationFilter) filter;
            adjuster = percent -> saturationFilter.saturation = range(percent, 0f, 2f);
        } else if (filter instanceof SharpenFilter) {
            final SharpenFilter sharpenFilter = (SharpenFilter) filter;
            adjuster = percent -> sharpenFilter.sharpness = range(percent, -4f, 4f);
        }
    }

    // 0 gives start, 100 gives end, 50 the middle.
    public static float range(int percent, float start, float end) {
        return start + (end - start) * percent / 100f;
    }

    public interface Adjuster {
        void setIntensity(int percent);
    }
}
