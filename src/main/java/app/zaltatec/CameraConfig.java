/*
 * Supplies the CameraX use-case settings for the camera screen by overriding the scan library's
 * config hooks. The constructor derives two square sizes from the display's shorter side. Image
 * analysis asks for the smaller target size and preview for the larger cap. Both use a 4:3 aspect
 * strategy with automatic fallback, closest-lower-then-higher resolution fallback, a
 * SizeLimitFilter, and capture rate preferred over resolution. The camera selector follows the
 * feature's lensFacing value at the moment it is built.
 */
package app.zaltatec;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import camerasetup.SizeLimitFilter;
import com.zendevel.artgenerator.ui.picture.CameraFeature;
import com.king.camera.scan.util.LogUtils;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

import java.util.Locale;

public final class CameraConfig extends com.king.camera.scan.config.CameraConfig {
    public final CameraFeature feature;
    public final AspectRatioStrategy aspectStrategy;
    public final int maxDimension;
    public final Size maxSize;
    public final int targetDimension;
    public final Size targetSize;

    public CameraConfig(CameraFeature cameraFeature, Context context) {
        this.feature = cameraFeature;
        Object[] formatArgs = new Object[2];
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Locale locale = Locale.getDefault();
        formatArgs[0] = Integer.valueOf(width);
        formatArgs[1] = Integer.valueOf(height);
        String format = String.format(locale, "displayMetrics: %dx%d", formatArgs);
        LogUtils.d(format);
        // The shorter display side, for example 1080 for 1080x2400. maxDimension caps it at 1080,
        // so 1440x3200 gives 1080 and 900x1800 gives 900.
        int min = Math.min(width, height);
        this.maxDimension = Math.min(min, 1080);
        this.aspectStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        int maxDim = this.maxDimension;
        this.maxSize = new Size(maxDim, maxDim);
        // targetDimension is 1080 from 1080 up and otherwise at most 720. For 900x1800 it is 720
        // against a max of 900, while 640x1280 gives 640 for both.
        if (min >= 1080) {
            this.targetDimension = 1080;
        } else {
            this.targetDimension = Math.min(min, 720);
        }
        int targetDim = this.targetDimension;
        this.targetSize = new Size(targetDim, targetDim);
    }

    @Override
    public final ImageAnalysis options(ImageAnalysis.Builder builder) {
        AspectRatioStrategy aspectStrategy = this.aspectStrategy;
        // The square target is the preferred size. If it is unsupported, the nearest size below it
        // is tried first, then larger ones.
        ResolutionStrategy sizeStrategy = new ResolutionStrategy(this.targetSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER);
        // Mode 0 is used for analysis; preview passes 1.
        SizeLimitFilter initializer = new SizeLimitFilter(this, 0);
        ResolutionSelector selector = new ResolutionSelector.Builder().setAspectRatioStrategy(aspectStrategy).setResolutionStrategy(sizeStrategy).setResolutionFilter(initializer).setAllowedResolutionMode(ResolutionSelector.PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION).build();
        return builder.setResolutionSelector(selector).build();
    }

    @Override
    public final Preview options(Preview.Builder builder) {
        AspectRatioStrategy aspectStrategy = this.aspectStrategy;
        // Preview asks for the larger maxSize, where analysis asked for targetSize.
        ResolutionStrategy sizeStrategy = new ResolutionStrategy(this.maxSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER);
        SizeLimitFilter initializer = new SizeLimitFilter(this, 1);
        ResolutionSelector selector = new ResolutionSelector.Builder().setAspectRatioStrategy(aspectStrategy).setResolutionStrategy(sizeStrategy).setResolutionFilter(initializer).setAllowedResolutionMode(ResolutionSelector.PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION).build();
        return builder.setResolutionSelector(selector).build();
    }

    @Override
    public final CameraSelector options(CameraSelector.Builder builder) {
        // lensFacing is toggled between front and unknown by the camera screen's switch button.
        int lens = this.feature.lensFacing;
        // Unknown leaves the lens unspecified.
        if (lens != CameraSelector.LENS_FACING_UNKNOWN) {
            builder.requireLensFacing(lens);
        }
        return builder.build();
    }
}
