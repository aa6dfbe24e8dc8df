package app.zaltatec;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import analysis.AnalysisBuilder;
import cameracore.AnalysisUseCase;
import cameracore.CaptureUseCase;
import cameracore.LensSelector;
import cameracore.UseCaseConfigurator;
import cameraoptions.AnalysisConfig;
import cameraoptions.MutableOptions;
import cameraoptions.OptionKeys;
import camerasetup.OptionsInitializer;
import com.zendevel.artgenerator.ui.picture.CameraFeature;
import logging.Logs;
import resolution.AspectStrategy;
import resolution.ResolutionSpec;
import resolution.SizeStrategy;
import selector.SelectorBuilder;

import java.util.Locale;

/**
 * Builds camera use cases with square resolution targets, capped by the display's shorter side.
 */
public final class CameraConfig extends UseCaseConfigurator {
    public final CameraFeature feature;
    public final AspectStrategy config;
    public final int maxDimension;
    public final Size maxSize;
    public final int targetDimension;
    public final Size targetSize;

    public CameraConfig(CameraFeature cameraFeature, Context context) {
        this.feature = cameraFeature;
        Object[] objArr = new Object[2];
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Locale locale = Locale.getDefault();
        objArr[0] = Integer.valueOf(width);
        objArr[1] = Integer.valueOf(height);
        String format = String.format(locale, "displayMetrics: %dx%d", objArr);
        Logs.log(format);
        // The shorter side gives the same limits in portrait and landscape.
        int min = Math.min(width, height);
        // For example, a 720x1600 display gives 720 and a 1440x3040 display gives 1080.
        this.maxDimension = Math.min(min, 1080);
        this.config = AspectStrategy.DEFAULT;
        int maxDim = this.maxDimension;
        this.maxSize = new Size(maxDim, maxDim);
        // Shorter side >= 1080 gives 1080. Otherwise it is capped at 720: 900 gives 720 and 600
        // gives 600, while maxDimension stays 900 or 600.
        if (min >= 1080) {
            this.targetDimension = 1080;
        } else {
            this.targetDimension = Math.min(min, 720);
        }
        int targetDim = this.targetDimension;
        this.targetSize = new Size(targetDim, targetDim);
    }

    @Override
    public final AnalysisUseCase createAnalysis(AnalysisBuilder builder) {
        AspectStrategy aspectStrategy = this.config;
        // Analysis targets targetSize, which can be smaller than the maxSize used for capture.
        SizeStrategy sizeStrategy = new SizeStrategy(this.targetSize);
        OptionsInitializer initializer = new OptionsInitializer(this, 0);
        ResolutionSpec spec = new ResolutionSpec(aspectStrategy, sizeStrategy, initializer, 0);
        ((MutableOptions) builder.options).insertOption(OptionKeys.RESOLUTION_SELECTOR, spec);
        AnalysisConfig analysisConfig = builder.getUseCaseConfig();
        // The config is validated before the use case is built from it.
        OptionKeys.validate(analysisConfig);
        return new AnalysisUseCase(analysisConfig);
    }

    @Override
    public final CaptureUseCase createCapture(androidx.appcompat.app.l1Eeele1E_2 builder) {
        AspectStrategy aspectStrategy = this.config;
        SizeStrategy sizeStrategy = new SizeStrategy(this.maxSize);
        OptionsInitializer initializer = new OptionsInitializer(this, 1);
        ResolutionSpec spec = new ResolutionSpec(aspectStrategy, sizeStrategy, initializer, 0);
        ((MutableOptions) builder.l11ElEE1).insertOption(OptionKeys.RESOLUTION_SELECTOR, spec);
        return builder.Eele1llE();
    }

    @Override
    public final LensSelector createSelector(SelectorBuilder builder) {
        // orientation is toggled between 0 and -1 by the camera screen's switch button.
        int lens = this.feature.orientation;
        // -1 leaves the lens unspecified.
        if (lens != -1) {
            builder.requireLensFacing(lens);
        }
        return builder.build();
    }
}
