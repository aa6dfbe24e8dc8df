/*
 * Cartoon-face screen: it lists the cartoon face styles and, unlike the age and gender screens,
 * starts generation from a saved file path in onResultReady rather than from the bitmap.
 */
package com.zendevel.artgenerator.ui.art;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.graphics.Bitmap;

import app.databinding.ImageAiBinding;
import app.generate.DefaultArtViewModel;
import app.generate.StabilityGenerateTask;
import resources.Strings;

import styles.CartoonFaceStyle;

import java.util.List;



public final class CartoonFaceFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (item instanceof CartoonFaceStyle) {
        }
    }

    @Override
    public final void onResultReady(Object item, String filePath) {
        // Only CartoonFaceStyle items start a task; filePath is passed on unchecked to
        // StabilityGenerateTask, which runs in the ViewModel's scope on the IO dispatcher.
        if (item instanceof CartoonFaceStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            CartoonFaceStyle style = (CartoonFaceStyle) item;
            Intrinsics.checkNotNullParameter(style, "style");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StabilityGenerateTask(filePath, viewModel, style, null));
        }
    }

    @Override
    public final void setupViews() {
        ImageAiBinding binding = getBinding();
        // The title is set before the shared setup in super runs.
        binding.header.titleTv.setText(Strings.cartoon_face);
        super.setupViews();
    }

    @Override
    public final List createItems() {
        // The returned list is the style's shared ALL list itself, not a copy.
        return CartoonFaceStyle.ALL;
    }
}
