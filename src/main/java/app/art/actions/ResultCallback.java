/*
 * Reacts to a boolean activity result for one of four screens, chosen by mode. The target must be
 * the screen class that matches the mode, and the result must be a non-null Boolean, or the casts
 * and unboxing throw. Modes 0 and 2 save the selected adapter item or image style through the
 * screen's view model, and mode 1 starts SaveImageTask in the screen's lifecycle scope. Any other
 * mode toggles PhotoFeature's permission layout and loads photos on a true result. A false result
 * does nothing except in that last mode.
 */
package app.art.actions;

import android.view.View;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;
import com.zendevel.artgenerator.ui.art.ImageResultFeature;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import java.util.ArrayList;

import app.home.ui.BaseListAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

import app.databinding.RecyclerBinding;

import androidx.activity.result.ActivityResultCallback;

import photos.LoadPhotosCoroutine;

import app.generate.DefaultArtViewModel;

public final class ResultCallback implements ActivityResultCallback {
        /**
         * Picks which screen type the target is cast to.
         */
        public final int mode;
        public final Object target;

        public ResultCallback(Object target, int mode) {
            this.mode = mode;
            this.target = target;
        }

        @Override
        public final void onActivityResult(Object result) {
            switch (mode) {
                case 0:
                    {
                        ImageAiFeature feature = (ImageAiFeature) target;
                        boolean granted = ((Boolean) result).booleanValue();
                        if (granted) {
                            BaseListAdapter adapter = feature.getAdapter();
                            int selectedIndex = feature.getAdapter().selectedPosition;
                            ArrayList items = adapter.items;
                            // Data is null when the adapter has no item list; saveResult then
                            // receives null.
                            Object data = items != null ? CollectionsKt.getOrNull(items, selectedIndex) : null;
                            // getOrNull also yields null for an index outside the list, for
                            // example selectedPosition 5 with three items, so saveResult can
                            // receive null that way too.
                            feature.getViewModel().saveResult(feature.getContext(), data);
                        }
                        return;
                    }
                case 1:
                    {
                        ImageResultFeature resultFeature = (ImageResultFeature) target;
                        boolean granted = ((Boolean) result).booleanValue();
                        if (granted) {
                            // lifecycleScope cancels the coroutine when the screen is destroyed,
                            // and EmptyCoroutineContext adds nothing to the scope's own context.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultFeature), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageTask(resultFeature, null));
                        }
                        return;
                    }
                case 2:
                    {
                        ImageStyleFeature styleFeature = (ImageStyleFeature) target;
                        boolean granted = ((Boolean) result).booleanValue();
                        if (granted) {
                            DefaultArtViewModel viewModel = styleFeature.getViewModel();
                            // The cast lets a null LiveData value through, so saveResult may
                            // receive null.
                            ImageStyle selectedStyle = (ImageStyle) styleFeature.imageStyle.getValue();
                            viewModel.saveResult(styleFeature.getContext(), selectedStyle);
                        }
                        return;
                    }
                default:
                    {
                        PhotoFeature photoFeature = (PhotoFeature) target;
                        // The layout is shown when the result is false and hidden when it is true,
                        // so a later true result clears it.
                        boolean granted = ((Boolean) result).booleanValue();
                        ((RecyclerBinding) photoFeature.getBinding()).permissionLayout.setVisibility(!granted ? View.VISIBLE : View.GONE);
                        if (granted) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(photoFeature), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPhotosCoroutine(photoFeature, null));
                        }
                        return;
                    }
            }
        }
    }
