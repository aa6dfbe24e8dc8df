package com.zendevel.artgenerator.ui.art;

import scopes.ViewModelScopes;

import android.graphics.Bitmap;

import app.databinding.ZaltaTecViewBinding;
import app.generate.DefaultArtViewModel;
import app.generate.GenderSwapTask;
import resources.Strings;

import concurrency.AppContextHolder;

import styles.ArtStyle;

import java.util.List;

import runtime.Checks;

import dispatch.DispatcherSet;

public final class GenderFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Checks.requireNotNull(bitmap, "bitmap");
        if (item instanceof ArtStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            ArtStyle style = (ArtStyle) item;
            Checks.requireNotNull(style, "style");
            GenderSwapTask editTask = new GenderSwapTask(viewModel, style, bitmap, null);
            AppContextHolder.launch(ViewModelScopes.scopeOf(viewModel), DispatcherSet.BACKGROUND, editTask, 2);
        }
    }

    @Override
    public final void setupViews() {
        ZaltaTecViewBinding zaltaTecViewBinding = getBinding();
        zaltaTecViewBinding.header.titleText.setText(Strings.swap_gender);
        // The title is set first; the base class then completes the rest of the view setup.
        super.setupViews();
    }

    @Override
    public final List createItems() {
        return ArtStyle.INSTANCE;
    }
}
