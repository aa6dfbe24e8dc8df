package app.art.actions;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;

import app.model.ResultStatus;

import app.zaltatec.ArtViewModel;
import app.zaltatec.SaveImageAndFinishKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs once the ad before a picture is used has closed: saves the picture and opens the next
 * screen in the feature's lifecycle scope (ArtViewModel.saveImageAndFinish).
 */
public final class ArtGenerateContinuation implements Function0<Unit> {
    public final BasalFeature<?> activity;
    public final ArtViewModel viewModel;
    public final Bitmap bitmap;
    public final ImageAiFeature feature;
    public final Object item;

    public ArtGenerateContinuation(BasalFeature<?> activity, ArtViewModel viewModel, Bitmap bitmap) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.feature = null;
        this.item = null;
    }

    /**
     * Runs once the GENERATE ad of an AI screen has closed: the picture area shows GENERATING and
     * the screen starts the task for the chosen item (from the bitmap, or from the file for
     * CartoonFaceFeature).
     */
    public ArtGenerateContinuation(ImageAiFeature feature, Bitmap bitmap, Object item, int kind) {
        this.activity = feature;
        this.viewModel = null;
        this.bitmap = bitmap;
        this.feature = feature;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        if (feature != null) {
            feature.setState(ResultStatus.GENERATING, null);
            feature.onBitmapReady(bitmap, item);
            feature.onResultReady(item, feature.getIntent().getStringExtra("filepath"));
            return Unit.INSTANCE;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveImageAndFinishKt.saveImageAndFinish(viewModel, activity, bitmap, continuation));
        return Unit.INSTANCE;
    }
}
