package app.photo.gpu.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Pairs a filter with the adjuster the sliders drive. setIntensity takes a slider value from 0 to
 * 100, where 50 leaves the image unchanged, and sets it on the filter in that filter's own range.
 * A filter with no setting gets no adjuster.
 */
public class FilterHelper {

    /**
     * Stays null for any other filter type, so callers must check it before use.
     */
    public Adjuster adjuster;

    public FilterHelper(GPUImageFilter filter) {
        if (filter instanceof GPUImageContrastFilter) {
            final GPUImageContrastFilter contrastFilter = (GPUImageContrastFilter) filter;
            // Slider 50 gives 1.0, 0 gives 0.0 and 100 gives 2.0.
            adjuster = percent -> contrastFilter.contrast = range(percent, 0f, 2f);
        } else if (filter instanceof GPUImageBrightnessFilter) {
            final GPUImageBrightnessFilter brightnessFilter = (GPUImageBrightnessFilter) filter;
            // Slider 50 gives 0.0; the ends are -1 and +1.
            adjuster = percent -> brightnessFilter.brightness = range(percent, -1f, 1f);
        } else if (filter instanceof GPUImageSaturationFilter) {
            final GPUImageSaturationFilter saturationFilter = (GPUImageSaturationFilter) filter;
            adjuster = percent -> saturationFilter.saturation = range(percent, 0f, 2f);
        } else if (filter instanceof GPUImageSharpenFilter) {
            final GPUImageSharpenFilter sharpenFilter = (GPUImageSharpenFilter) filter;
            // Slider 50 gives 0.0 and 25 gives -2.0.
            adjuster = percent -> sharpenFilter.sharpness = range(percent, -4f, 4f);
        }
    }

    // 0 gives start, 100 gives end, 50 the middle.
    public static float range(int percent, float start, float end) {
        // range(75, -1, 1) = -1 + 2 * 75 / 100 = 0.5. A percent outside 0..100 extrapolates past
        // the ends.
        return start + (end - start) * percent / 100f;
    }

    public interface Adjuster {
        void setIntensity(int percent);
    }
}
