/*
 * Runs an image-cropping screen. createBinding inflates the layout and looks up each required
 * child view, and throws if any is missing. setupViews configures the crop view, selects the
 * square ratio and attaches the transform and bounds listeners, then loads the image from the
 * input URI into the output URI. It closes the screen if either URI is null or loading throws.
 * init gives each tool button a CropToolClickListener that is told apart by an int, and
 * toggleAspectRatio keeps at most one ratio button selected and tinted.
 */
package com.zendevel.artgenerator.ui.picture;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zaltatec.CropBoundsListener;
import app.zaltatec.CropImageListener;
import app.zaltatec.CropToolClickListener;
import app.zaltatec.CropInputProvider;
import app.attrs.DrawableRes;
import attrs.LayoutRes;
import app.attrs.StringRes;
import app.attrs.ViewIds;
import app.databinding.HeaderBinding;
import app.databinding.CropWaveBinding;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.widgets.GesturesCropImageView;
import com.zendevel.artgenerator.widgets.WaveLayout;
import com.yalantis.ucrop.view.OverlayView;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;


public final class ImageCropFeature extends BasalFeature<CropWaveBinding> {
    /**
     * Each of the four lazy values is built by a CropInputProvider given this feature and its own
     * int, and is computed on its first getValue call. For the two URIs, that first call happens
     * in setupViews.
     */
    public final Lazy inputUri = LazyKt.lazy(new CropInputProvider(this, 2));

    public final Lazy outputUri = LazyKt.lazy(new CropInputProvider(this, 4));

    public final Lazy imageStyle = LazyKt.lazy(new CropInputProvider(this, 1));

    public final Lazy outputFile = LazyKt.lazy(new CropInputProvider(this, 3));

    @Override
    public final void setupViews() {
        getBinding().headerBinding.actionStartIv.setImageResource(DrawableRes.back);
        getBinding().headerBinding.titleTv.setText(StringRes.aphro_ai_photo);
        // The crop layout starts disabled here, and this class never enables it again.
        getBinding().cropLayout.setEnabled(false);

        // Without an input there is nothing to load, and without an output there is nowhere to
        // write. The screen closes, and the return keeps the setup below from running on a screen
        // that is finishing.
        if (inputUri.getValue() == null || outputUri.getValue() == null) {
            finish();
            return;
        }

        // The decoded bitmap is capped at 1024, zoom can go up to 4 times, re-fitting takes 500 ms
        // and rotation by gesture is turned off.
        getBinding().gestureCropIv.setMaxBitmapSize(1024);
        getBinding().gestureCropIv.setMaxScaleMultiplier(4.0f);
        getBinding().gestureCropIv.setImageToWrapCropBoundsAnimDuration(500L);
        getBinding().gestureCropIv.setRotateEnabled(false);

        getBinding().overlayView.setDimmedColor(0xa6000000);
        // This toggles rather than sets. If crop1Iv starts unselected, it becomes selected and the
        // target ratio is 1.0F / 1.0F = 1.0. If it were already selected, the ratio would become
        // 0.
        toggleAspectRatio(getBinding().crop1Iv, 1.0F, 1.0F);

        // These cap the cropped result at 1024 by 1024 pixels.
        getBinding().gestureCropIv.setMaxResultImageSizeX(1024);
        getBinding().gestureCropIv.setMaxResultImageSizeY(1024);
        // These listeners are attached before setImageUri below, so they are in place when the
        // image loads.
        getBinding().gestureCropIv.setTransformImageListener(new CropImageListener(this));
        getBinding().gestureCropIv.setCropBoundsChangeListener(new CropBoundsListener(this));
        // The overlay gets its own CropBoundsListener instance, separate from the one on the crop
        // view.
        getBinding().overlayView.setOverlayViewChangeListener(new CropBoundsListener(this));

        try {
            // Any exception thrown while loading the image closes the screen.
            getBinding().gestureCropIv.setImageUri((Uri) inputUri.getValue(), (Uri) outputUri.getValue());
        } catch (Exception ignored) {
            ignored.getMessage();
            finish();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and false means the root is not attached here, and it
        // becomes the binding's root view.
        View root = getLayoutInflater().inflate(LayoutRes.feature_image_crop, null, false);
        // id always holds the id of the latest lookup, so the exception at the end names exactly
        // the view that was not found.
        int id = ViewIds.action_bar;
        View actionBar = ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(actionBar);
            id = ViewIds.crop_1_iv;
            ImageView crop1Iv = (ImageView) ViewBindings.findChildViewById(root, id);
            if (crop1Iv != null) {
                id = ViewIds.crop_34_iv;
                ImageView crop34Iv = (ImageView) ViewBindings.findChildViewById(root, id);
                if (crop34Iv != null) {
                    id = ViewIds.crop_43_iv;
                    ImageView crop43Iv = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (crop43Iv != null) {
                        id = ViewIds.crop_layout;
                        ConstraintLayout cropLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                        if (cropLayout != null) {
                            id = ViewIds.generate;
                            // The generate text view is checked for presence but is not stored in
                            // the binding, and the same holds for tools_layout.
                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                id = ViewIds.generate_layout;
                                WaveLayout generateLayout = (WaveLayout) ViewBindings.findChildViewById(root, id);
                                if (generateLayout != null) {
                                    id = ViewIds.gesture_crop_iv;
                                    GesturesCropImageView gestureCropIv = (GesturesCropImageView) ViewBindings.findChildViewById(root, id);
                                    if (gestureCropIv != null) {
                                        id = ViewIds.horizontal_mirror_iv;
                                        ImageView horizontalMirrorIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                        if (horizontalMirrorIv != null) {
                                            id = ViewIds.overlay_view;
                                            OverlayView overlayView = (OverlayView) ViewBindings.findChildViewById(root, id);
                                            if (overlayView != null) {
                                                id = ViewIds.rotate_iv;
                                                ImageView rotateIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (rotateIv != null) {
                                                    id = ViewIds.tools_layout;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                        id = ViewIds.vertical_mirror_iv;
                                                        ImageView verticalMirrorIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                        if (verticalMirrorIv != null) {
                                                            // Every required view was found, so the root is cast
                                                            // to ConstraintLayout and all the views go into the
                                                            // binding.
                                                            return new CropWaveBinding((ConstraintLayout) root, headerBinding,
                                                                    crop1Iv, crop34Iv, crop43Iv, cropLayout, generateLayout,
                                                                    gestureCropIv, horizontalMirrorIv, overlayView, rotateIv,
                                                                    verticalMirrorIv);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. Because the nesting stops at the first
        // miss, id is the id of that missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // Each listener gets its view, this feature and a distinct int from 0 to 7, and that int
        // is what tells the listeners apart.
        getBinding().headerBinding.actionStartIv.setOnClickListener(new CropToolClickListener(getBinding().headerBinding.actionStartIv, this, 0));
        getBinding().generateLayout.setOnClickListener(new CropToolClickListener(getBinding().generateLayout, this, 1));
        getBinding().rotateIv.setOnClickListener(new CropToolClickListener(getBinding().rotateIv, this, 2));
        getBinding().horizontalMirrorIv.setOnClickListener(new CropToolClickListener(getBinding().horizontalMirrorIv, this, 3));
        getBinding().verticalMirrorIv.setOnClickListener(new CropToolClickListener(getBinding().verticalMirrorIv, this, 4));
        getBinding().crop1Iv.setOnClickListener(new CropToolClickListener(getBinding().crop1Iv, this, 5));
        getBinding().crop34Iv.setOnClickListener(new CropToolClickListener(getBinding().crop34Iv, this, 6));
        getBinding().crop43Iv.setOnClickListener(new CropToolClickListener(getBinding().crop43Iv, this, 7));
    }

    /**
     * Selects or clears the tapped ratio button, sets the crop view's target ratio to match, then
     * clears and tints the other ratio buttons.
     */
    public final void toggleAspectRatio(ImageView view, float width, float height) {
        // The selection flips first, so tapping the already selected button clears it, and the
        // ratio below stays 0.
        view.setSelected(!view.isSelected());
        float ratio = 0.0F;
        if (view.isSelected()) {
            // This is width divided by height. For example, 3 and 4 give 0.75 and 4 and 3 give
            // about 1.33.
            ratio = width / height;
        }
        getBinding().gestureCropIv.setTargetAspectRatio(ratio);
        // The image is re-fitted so it covers the crop bounds that the new ratio produced.
        getBinding().gestureCropIv.setImageToWrapCropBounds();
        ImageView[] views = new ImageView[]{getBinding().crop1Iv, getBinding().crop34Iv, getBinding().crop43Iv};

        // Only the tapped ratio button may stay selected and highlighted
        for (ImageView candidate : views) {
            // Every other button is cleared, while the tapped one keeps whatever state it was just
            // toggled to.
            candidate.setSelected(Intrinsics.areEqual(candidate, view) && candidate.isSelected());
            // White is the tint for unselected buttons. The selected
            // button gets the #B6EE09 tint instead.
            int color = Color.WHITE;
            if (candidate.isSelected()) {
                color = Color.parseColor("#B6EE09");
            }
            candidate.setColorFilter(color);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This stops any crop-view animation, such as the 500 ms re-fit, from running on after the
        // screen stops.
        getBinding().gestureCropIv.cancelAllAnimations();
    }
}
