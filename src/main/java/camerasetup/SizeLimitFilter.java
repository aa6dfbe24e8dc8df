package camerasetup;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import app.zaltatec.CameraConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera config's resolution filter: kind 0 (analysis) keeps the sizes whose shorter side is at most the
 * analysis dimension, kind 1 (preview) those at most the preview dimension; all sizes when none is that small.
 */
public final class SizeLimitFilter implements ResolutionFilter {
    public final CameraConfig config;
    public final int kind;

    public SizeLimitFilter(CameraConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        int limit = kind == 0 ? config.targetDimension : config.maxDimension;
        List<Size> kept = new ArrayList<>();
        for (Size size : supportedSizes) {
            if (Math.min(size.getWidth(), size.getHeight()) <= limit) {
                kept.add(size);
            }
        }
        return kept.isEmpty() ? supportedSizes : kept;
    }
}
