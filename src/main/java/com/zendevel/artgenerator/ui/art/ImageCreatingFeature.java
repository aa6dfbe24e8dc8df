/*
 * Shows the source bitmap under the image_generate drawable as a foreground overlay, next to a
 * native ad. It holds the back key on key-up so the screen stays in place.
 */
package com.zendevel.artgenerator.ui.art;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import config.CreatingScreenCloser;
import kotlin.LazyKt;
import app.databinding.LinearImageBinding;
import app.databinding.NativeAdBinding;
import lambdas.SourceBitmapProvider;
import kotlin.Lazy;
import res.Drawables;
import res.Ids;
import res.Layouts;

import com.zendevel.artgenerator.basal.BasalFeature;

public final class ImageCreatingFeature extends BasalFeature<LinearImageBinding> {

    /**
     * Shared and static: ImageAiFeature.setState calls load() on it for two of its statuses.
     */
    public static final CreatingScreenCloser DEFAULT_CONFIG = new CreatingScreenCloser(15, 0);
    /**
     * Produced lazily on first read in setupViews.
     */
    public final Lazy bitmap;

    public ImageCreatingFeature() {
        SourceBitmapProvider bitmapProducer = new SourceBitmapProvider(this, 6);
        this.bitmap = LazyKt.lazy(bitmapProducer);
    }

    @Override
    public final void setupViews() {
        LinearImageBinding binding = getBinding();
        Bitmap value = (Bitmap) this.bitmap.getValue();
        binding.imageView.setImageBitmap(value);
        View imageIv = getBinding().imageView;
        int imageGenerate = Drawables.image_generate;
        // Setting a foreground layers the drawable over the bitmap instead of replacing it.
        imageIv.setForeground(ContextCompat.getDrawable(imageIv.getContext(), imageGenerate));
        AdManager.Companion.getInstance().showInContainer(AdSlot.CREATING_NATIVE, this, this);
    }

    @Override
    public final ViewBinding createBinding() {
        // id always holds the ID just looked up, so the exception names the first missing view.
        // The progress bar must exist but is not kept in the binding.
        View view = getLayoutInflater().inflate(Layouts.feature_image_creating, null, false);
        int id = Ids.native_layout;
        View nativeView = ViewBindings.findChildViewById(view, id);
        if (nativeView != null) {
            NativeAdBinding.bindMedia(nativeView);
            id = Ids.picture_iv;
            ImageView pictureIv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pictureIv != null) {
                id = Ids.progress_bar;
                if ((ProgressBar) ViewBindings.findChildViewById(view, id) != null) {
                    return new LinearImageBinding((LinearLayout) view, pictureIv);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the back key-up from reaching the superclass, where Activity's
            // default back handling runs.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
