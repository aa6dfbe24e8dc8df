/*
 * Gender-swap screen: it lists the gender styles and, when a bitmap is ready for a chosen style,
 * runs the swap in the background.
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
import app.generate.GenderSwapTask;
import resources.Strings;

import styles.GenderStyle;

import java.util.List;



public final class GenderFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Other item types are ignored. A GenderStyle starts a GenderSwapTask with the bitmap in
        // the ViewModel's scope on the IO dispatcher, so the task is cancelled along with the
        // ViewModel.
        if (item instanceof GenderStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            GenderStyle style = (GenderStyle) item;
            Intrinsics.checkNotNullParameter(style, "style");
            GenderSwapTask editTask = new GenderSwapTask(viewModel, style, bitmap, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, editTask);
        }
    }

    @Override
    public final void setupViews() {
        ImageAiBinding binding = getBinding();
        binding.header.titleTv.setText(Strings.swap_gender);
        super.setupViews();
    }

    @Override
    public final List createItems() {
        // Returns the shared ALL list itself, so the items shown are exactly that list.
        return GenderStyle.ALL;
    }
}
