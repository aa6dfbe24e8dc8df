package app.art.actions;

import android.content.Context;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;
import com.zendevel.artgenerator.ui.art.ImageResultFeature;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import java.util.ArrayList;

import app.home.ui.BaseListAdapter;

import collections.ListUtils;

import coroutines.AppContextHolder;

import app.databinding.RecyclerBinding;

import lifecycle.ScopeProvider;

import androidx.activity.result.ActivityResultCallback;

import photos.FeatureAction;

import app.generate.DefaultArtViewModel;

public final class ResultCallback implements ActivityResultCallback {
        public final int mode;
        public final java.lang.Object target;

        public ResultCallback(java.lang.Object target, int mode) {
            this.mode = mode;
            this.target = target;
        }

        @Override
        public final void onActivityResult(java.lang.Object obj) {
            // The target must match the mode: 0 ImageAiFeature, 1 ImageResultFeature, 2
            // ImageStyleFeature, any other PhotoFeature. Any other type fails the cast.
            switch (mode) {
                case 0:
                    {
                        ImageAiFeature feature = (ImageAiFeature) target;
                        // The value must be a Boolean; null fails on unboxing.
                        boolean granted = ((Boolean) obj).booleanValue();
                        if (granted) {
                            BaseListAdapter adapter = feature.getAdapter();
                            int selectedIndex = feature.getAdapter().selectedPosition;
                            ArrayList items = adapter.items;
                            // Data is null when the adapter has no item list; generateArt then
                            // receives null.
                            java.lang.Object data = items != null ? ListUtils.getOrNull(selectedIndex, items) : null;
                            feature.getViewModel().generateArt(feature.getContext(), data);
                        }
                        return;
                    }
                case 1:
                    {
                        ImageResultFeature resultFeature = (ImageResultFeature) target;
                        boolean granted = ((Boolean) obj).booleanValue();
                        if (granted) {
                            // 3: bitmask of the arguments left at their defaults
                            AppContextHolder.launch(ScopeProvider.scopeFor(resultFeature), null,
                                    new ResultCoroutine(resultFeature, null), 3);
                        }
                        return;
                    }
                case 2:
                    {
                        ImageStyleFeature styleFeature = (ImageStyleFeature) target;
                        boolean granted = ((Boolean) obj).booleanValue();
                        if (granted) {
                            DefaultArtViewModel viewModel = styleFeature.getViewModel();
                            Context context2 = styleFeature.getContext();
                            // The selected style may still be null and is passed on as is.
                            ImageStyle selectedStyle = (ImageStyle) styleFeature.imageStyle.getValue();
                            viewModel.generateArt(context2, selectedStyle);
                        }
                        return;
                    }
                default:
                    {
                        PhotoFeature photoFeature = (PhotoFeature) target;
                        boolean granted = ((Boolean) obj).booleanValue();
                        ((RecyclerBinding) photoFeature.getBinding()).contentLayout.setVisibility(!granted ? 0 : 8);
                        if (granted) {
                            // Photos load only after a grant, so a denial leaves just the
                            // permission layout.
                            AppContextHolder.launch(ScopeProvider.scopeFor(photoFeature), null,
                                    new FeatureAction(photoFeature, null), 3);
                        }
                        return;
                    }
            }
        }
    }
