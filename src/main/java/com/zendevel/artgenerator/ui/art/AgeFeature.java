package com.zendevel.artgenerator.ui.art;

import scopes.ViewModelScopes;

import android.graphics.Bitmap;

import app.databinding.ZaltaTecViewBinding;
import java.util.List;
import app.generate.AgePicGenerator;
import app.generate.DefaultArtViewModel;
import resources.Strings;

import concurrency.AppContextHolder;

import styles.AgeStyle;

import runtime.Checks;

import dispatch.DispatcherSet;

public final class AgeFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Checks.requireNotNull(bitmap, "bitmap");
        if (item instanceof AgeStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            AgeStyle style = (AgeStyle) item;
            Checks.requireNotNull(style, "style");
            AgePicGenerator editTask = new AgePicGenerator(viewModel, style, bitmap, null);
            AppContextHolder.launch(ViewModelScopes.scopeOf(viewModel), DispatcherSet.BACKGROUND, editTask, 2);
        }
    }

    @Override
    public final void setupViews() {
        ZaltaTecViewBinding zaltaTecViewBinding = getBinding();
        zaltaTecViewBinding.header.titleText.setText(Strings.age_prediction);
        // The title is set first; the base class then completes the rest of the view setup.
        super.setupViews();
    }

    @Override
    public final List createItems() {
        return AgeStyle.DEFAULT;
    }
}
