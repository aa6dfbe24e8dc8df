package com.zendevel.artgenerator.ui.art;

import scopes.ViewModelScopes;

import android.graphics.Bitmap;

import app.databinding.ZaltaTecViewBinding;
import app.generate.DefaultArtViewModel;
import app.generate.StabilityGenerateTask;
import resources.Strings;

import concurrency.AppContextHolder;

import styles.CartoonFaceStyle;

import java.util.List;

import runtime.Checks;

import dispatch.DispatcherSet;

public final class CartoonFaceFeature extends ImageAiFeature {
    @Override
    public final void onBitmapReady(Bitmap bitmap, Object item) {
        Checks.requireNotNull(bitmap, "bitmap");
        if (item instanceof CartoonFaceStyle) {
        }
    }

    @Override
    public final void onResultReady(Object item, String filePath) {
        if (item instanceof CartoonFaceStyle) {
            DefaultArtViewModel viewModel = getViewModel();
            CartoonFaceStyle style = (CartoonFaceStyle) item;
            Checks.requireNotNull(style, "style");
            AppContextHolder.launch(ViewModelScopes.scopeOf(viewModel), DispatcherSet.BACKGROUND, new StabilityGenerateTask(filePath, viewModel, style, null), 2);
        }
    }

    @Override
    public final void setupViews() {
        ZaltaTecViewBinding zaltaTecViewBinding = getBinding();
        zaltaTecViewBinding.header.titleText.setText(Strings.cartoon_face);
        // The title is set first; the base class then completes the rest of the view setup.
        super.setupViews();
    }

    @Override
    public final List createItems() {
        return CartoonFaceStyle.INSTANCE;
    }
}
