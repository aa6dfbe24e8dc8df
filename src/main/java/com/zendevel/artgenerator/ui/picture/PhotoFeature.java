/*
 * Sets up the photo picker for one style: setupViews copies the style into the shared
 * ArtViewModel, attaches the three-column grid adapter and then asks for the read permission
 * through handleChoice. The permission answer reaches ResultCallback through the launcher
 * registered when the screen is built. init wires the header back icon and the permission layout
 * to their actions. createBinding inflates the layout and builds the binding, and it fails at once
 * if any required child view is absent.
 */
package com.zendevel.artgenerator.ui.picture;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.ImageStyle;

import app.art.actions.ActivityCreationExtras;
import app.art.actions.ComponentActivityStores;
import app.art.actions.ResultCallback;
import app.attrs.DrawableRes;
import app.attrs.LayoutIds;
import app.attrs.StringRes;
import app.attrs.ViewIds;
import app.databinding.HeaderBinding;
import app.databinding.RecyclerBinding;
import app.jalrinia.ZaltaTecCallback;
import app.ui.photo.PhotoItemAdapter;
import app.zaltatec.ArtViewModel;
import app.zaltatec.PhotoAdapterFactory;
import app.zaltatec.PhotoAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The photo screen for a Home style: asks read permission, then shows a grid of the camera tile, the album tile and
 * the device's pictures, newest first. The permission layout shows while the permission is missing; a tap on it asks
 * again, the back icon closes the screen.
 */
public final class PhotoFeature extends BasalFeature<RecyclerBinding> {
    public static final int INITIAL_TYPE = 0;
    /**
     * Resolved on the first getValue, in setupViews, and not when the screen is constructed.
     */
    public final Lazy style = LazyKt.lazy(new PhotoAction(this, 3));
    /**
     * ViewModelLazy caches what it resolves, so each getValue on this screen returns the same
     * ArtViewModel instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArtViewModel.class),
            new ComponentActivityStores(this, 11), new ComponentActivityStores(this, 10), new ActivityCreationExtras(this, 5));
    public final Lazy<PhotoItemAdapter> adapter = LazyKt.lazy(PhotoAdapterFactory.NEW_ADAPTER);
    /**
     * registerForActivityResult must be called before the screen reaches the started state, which
     * is why the launcher is created as a field initializer.
     */
    public final ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ResultCallback(this, 3));

    public final Context getHostContext() {
        return getContext();
    }

    /** true asks the read permission (its answer goes to ResultCallback), false closes the screen. */
    public final void handleChoice(boolean allow) {
        if (!allow) {
            finish();
            return;
        }
        // From API 33 on, reading images needs READ_MEDIA_IMAGES. Earlier versions need
        // READ_EXTERNAL_STORAGE instead.
        launcher.launch(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public final void setupViews() {
        getBinding().headerBinding.actionStartIv.setImageResource(DrawableRes.back);
        getBinding().headerBinding.titleTv.setText(StringRes.aphro_ai_photo);
        ((ArtViewModel) viewModel.getValue()).style = (ImageStyle) style.getValue();
        PhotoItemAdapter photoAdapter = adapter.getValue();
        photoAdapter.listener = new ZaltaTecCallback(this, 3);
        // The grid has three columns per row.
        getBinding().photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().photoRv.setAdapter(photoAdapter);
        // Runs each time setupViews runs, so the permission prompt appears as soon as the screen
        // opens.
        handleChoice(true);
    }

    @Override
    public final void init() {
        getBinding().headerBinding.actionStartIv.setOnClickListener(v -> new PhotoAction(this, 4).invoke());
        getBinding().permissionLayout.setOnClickListener(v -> new PhotoAction(this, 2).invoke());
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated without a parent. The cast below requires the root to be a
        // ConstraintLayout.
        View root = getLayoutInflater().inflate(LayoutIds.feature_photo, null, false);
        // The action bar child is bound as its own HeaderBinding. Each lookup goes through find,
        // so a missing id throws before the binding is built.
        return new RecyclerBinding((ConstraintLayout) root, HeaderBinding.bind(find(root, ViewIds.action_bar)),
                find(root, ViewIds.permission_layout), find(root, ViewIds.photo_rv), find(root, ViewIds.permission_iv),
                find(root, ViewIds.permission_tv), find(root, ViewIds.allow_iv));
    }

    /**
     * The generic return gives each call site its own view type without a cast. The resource name
     * in the message shows which id was absent.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
