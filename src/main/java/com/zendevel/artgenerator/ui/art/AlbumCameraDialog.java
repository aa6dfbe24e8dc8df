/*
 * Dialog feature that offers camera, photo and picture areas to tap, with a native ad shown inside
 * it. The constructor sets up two lazies, the ArtViewModel and a style type. setupViews reads both
 * and copies the type into the view model. createBinding inflates the layout and fails fast if any
 * required view is absent.
 */
package com.zendevel.artgenerator.ui.art;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.art.actions.ActivityCreationExtras;
import app.art.actions.AlbumClickListener;
import app.art.actions.ComponentActivityStores;
import app.art.actions.DialogClickListener;
import app.art.actions.PermissionTask;
import app.zaltatec.ArtViewModel;
import androidx.viewbinding.ViewBinding;
import app.databinding.FrameBinding;
import app.databinding.NativeAdBinding;
import resources.Ids;
import resources.Layouts;

import com.zendevel.artgenerator.basal.BasalFeature;

import kotlin.Lazy;
import kotlin.LazyKt;

import styles.StyleType;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

public final class AlbumCameraDialog extends BasalFeature<FrameBinding> {
    public final ViewModelLazy viewModel;
    public final Lazy typeSelector;

    public AlbumCameraDialog() {
        ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 0);
        // Nothing is created here; the view model is built on the first viewModel.getValue(),
        // which happens in setupViews.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ArtViewModel.class),
                new ComponentActivityStores(this, 1),
                factoryProducer,
                new ActivityCreationExtras(this, 0));
        this.typeSelector = LazyKt.lazy(new PermissionTask(this, 2));
    }

    @Override
    public final void init() {
        this.getBinding().rootView.setOnClickListener(new DialogClickListener(this, 0));
        // Unlike the other three listeners, this one gets no reference to the dialog.
        this.getBinding().pictureLayout.setOnClickListener(new AlbumClickListener(0));
        this.getBinding().cameraLayout.setOnClickListener(new DialogClickListener(this, 1));
        this.getBinding().photoLayout.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override
    public final void setupViews() {
        Window window = this.getWindow();
        // getWindow can return null when the dialog is not attached, and dimming is skipped in
        // that case.
        if (window != null) {
            window.setDimAmount(0.3f);
        }
        AdManager.Companion.getInstance().showInContainer(
                AdSlot.PICTURES_NATIVE,
                this,
                this);
        ArtViewModel artViewModel = (ArtViewModel) viewModel.getValue();
        StyleType type = (StyleType) typeSelector.getValue();
        // Rejects a null type from the lazy before it is stored.
        Intrinsics.checkNotNullParameter(type, "type");
        artViewModel.type = type;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached; the returned root becomes the binding's root
        // view.
        View view = this.getLayoutInflater().inflate(Layouts.dialog_album_camera, null, false);
        // layoutId always holds the id being looked up, so on failure it names the first missing
        // view: if camera_layout is found but native_layout is not, the message names
        // native_layout.
        int layoutId = Ids.camera_layout;
        FrameLayout camera = (FrameLayout) ViewBindings.findChildViewById(view, layoutId);
        if (camera != null) {
            layoutId = Ids.native_layout;
            View nativeView = ViewBindings.findChildViewById(view, layoutId);
            if (nativeView != null) {
                NativeAdBinding.bindNative(nativeView);
                layoutId = Ids.photo_layout;
                FrameLayout photoFrame = (FrameLayout) ViewBindings.findChildViewById(view, layoutId);
                if (photoFrame != null) {
                    layoutId = Ids.picture_layout;
                    ConstraintLayout pictureFrame = (ConstraintLayout) ViewBindings.findChildViewById(view, layoutId);
                    if (pictureFrame != null) {
                        return new FrameBinding((ConstraintLayout) view, camera, photoFrame, pictureFrame);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
