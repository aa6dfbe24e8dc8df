/*
 * Age-prediction screen: it shows the age styles as items and, once a bitmap is ready for a chosen
 * style, runs age generation in the background.
 */
package com.zendevel.artgenerator.ui.art;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.graphics.Bitmap;

import app.databinding.ImageAiBinding;
import java.util.List;
import app.generate.AgePicGenerator;
import app.generate.DefaultArtViewModel;
import resources.Strings;

import styles.AgeStyle;



public final class AgeFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Items of any other type are ignored, so nothing is generated for them.
        if (item instanceof AgeStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            AgeStyle style = (AgeStyle) item;
            Intrinsics.checkNotNullParameter(style, "style");
            AgePicGenerator editTask = new AgePicGenerator(viewModel, style, bitmap, null);
            // Launched in the ViewModel's scope on the IO dispatcher, so the work leaves the main
            // thread and is cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, editTask);
        }
    }

    @Override
    public final void setupViews() {
        ImageAiBinding binding = getBinding();
        binding.header.titleTv.setText(Strings.age_prediction);
        super.setupViews();
    }

    @Override
    public final List createItems() {
        return AgeStyle.ALL;
    }
}
