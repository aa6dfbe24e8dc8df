/*
 * Bundles the style screen's deferred actions as one Kotlin function with no arguments, picked by
 * mode. In modes 1 and 2, invoke returns data: the bitmap decoded from the "filepath" extra, or
 * the "style" parcelable. In every other mode it calls run() and returns Unit. run() closes the
 * photo and style screens in mode 0, starts style generation in mode 3, and opens
 * ImageCreatingFeature with the same file path in any other mode. Modes 1 and 2 never reach run()
 * through invoke.
 */
package app.art.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.media.ActivityTracker;

import app.media.AppUtils;

import app.generate.TencentStyleCoroutine;

import app.fenvalio.remote.Failure;

import kotlin.Unit;

import app.generate.DefaultArtViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StyleTask extends Lambda implements Function0 {
    public final int mode;
    public final ImageStyleFeature feature;

    public StyleTask(ImageStyleFeature feature, int mode) {
        super(0);
        this.mode = mode;
        this.feature = feature;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                run();
                return unit;
            case 1:
                {
                    // Bitmap decoded from the "filepath" extra, null when missing
                    Bitmap bitmap = null;
                    String path = null;
                    Intent intent = feature.getIntent();
                    if (intent != null) {
                        path = intent.getStringExtra("filepath");
                    }
                    // An empty path is skipped as well, and BitmapFactory.decodeFile returns null
                    // for a file it cannot decode, so the result is null in that case too.
                    if (path != null && path.length() != 0) {
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                    return bitmap;
                }
            case 2:
                return (ImageStyle) feature.getIntent().getParcelableExtra("style");
            case 3:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        switch (mode) {
            case 0:
                // Any open PhotoFeature is finished before this screen, and then message 212 is
                // posted.
                ActivityTracker.INSTANCE.finishActivityOfClass(PhotoFeature.class);
                feature.finish();
                AppUtils.postMessage(212);
                return;
            case 3:
                {
                    DefaultArtViewModel viewModel = feature.getViewModel();
                    Bitmap bitmap = (Bitmap) feature.bitmap.getValue();
                    ImageStyle selectedStyle = (ImageStyle) feature.imageStyle.getValue();
                    // Both the bitmap and the chosen style must be set; otherwise a Failure(400)
                    // is posted to statusLiveData and no coroutine starts.
                    if (bitmap == null || selectedStyle == null) {
                        viewModel.statusLiveData.setValue(new Failure(400));
                        return;
                    }
                    // The coroutine runs on the IO dispatcher in viewModelScope, so the work
                    // leaves the main thread and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TencentStyleCoroutine(viewModel, selectedStyle, bitmap, null));
                    return;
                }
            default:
                {
                    Context context = feature.getContext();
                    Intent intent = new Intent(context, ImageCreatingFeature.class)
                            .putExtra("filepath", feature.getIntent().getStringExtra("filepath"));
                    feature.startActivity(intent);
                    return;
                }
        }
    }
}
