/*
 * Shows a styled image built from a source bitmap. setupViews loads that bitmap into pictureIv and
 * then calls showInterstitial. If the bitmap is null, showInterstitial shows the failure state at
 * once; otherwise it asks AdManager to load and show an interstitial with two StyleTask callbacks.
 * onViewReady observes the view model's status data for the feature's whole life and its loading
 * data only while the feature is started; onDestroy removes the status observer. showState
 * switches the failure and success layouts, records the state on pictureIv and places the result
 * image, using ImageResultBinding, so this screen's layout needs the same views as the result
 * screen.
 */
package com.zendevel.artgenerator.ui.art;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewKt;
import coil.Coil;

import androidx.activity.result.contract.ActivityResultContracts;

import ixdaTec.AdManager;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.GenerateResult;

import kotlin.Lazy;

import app.media.AppUtils;

import coil.request.ImageRequest;

import app.model.EncodingType;
import app.model.ResultStatus;

import app.attrs.DrawableRes;
import attrs.LayoutRes;
import app.attrs.StringRes;
import app.attrs.ViewIds;

import app.databinding.HeaderBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ImageResultBinding;

import coil.ImageLoader;

import androidx.activity.result.ActivityResultLauncher;

import app.art.actions.ComponentActivityStores;
import app.art.actions.ObserverAdapter;
import app.art.actions.ImageStyleCallback;
import app.art.actions.ImageStyleClickListener;
import app.art.actions.ResultCallback;
import app.art.actions.StyleTask;
import app.art.actions.ActivityCreationExtras;

import androidx.core.content.ContextCompat;
import ixdaTec.AdSlot;

import app.generate.DefaultArtViewModel;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;


public final class ImageStyleFeature extends BasalFeature<ImageResultBinding> {
    public final ViewModelLazy viewModel;
    /**
     * Computed by a StyleTask on the first getValue() and then cached. setupViews and
     * showInterstitial read it, and showInterstitial treats null as failure.
     */
    public final Lazy bitmap;
    /**
     * Computed once, by a separate StyleTask, on its first getValue().
     */
    public final Lazy imageStyle;
    public final ActivityResultLauncher launcher;
    /**
     * Holds the exact instance registered with observeForever, because removeObserver in onDestroy
     * needs that same instance.
     */
    public ObserverAdapter statusObserver;

    public ImageStyleFeature() {
        super();
        ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 6);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DefaultArtViewModel.class), new ComponentActivityStores(this, 7), factoryProducer, new ActivityCreationExtras(this, 3));
        StyleTask bitmapTask = new StyleTask(this, 1);
        this.bitmap = LazyKt.lazy(bitmapTask);
        StyleTask imageStyleTask = new StyleTask(this, 2);
        this.imageStyle = LazyKt.lazy(imageStyleTask);
        // Registered at construction for the same reason as in ImageResultFeature; the grant
        // result goes to ResultCallback.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    /**
     * A null bitmap ends here with the failure state and no ad request. Otherwise the slot, this
     * feature, ImageCreatingFeature's class, 1, true and two StyleTask callbacks go to
     * loadAndShow, and the callbacks' behaviour lives in StyleTask.
     */
    public final void showInterstitial(AdSlot slot) {
        if ((Bitmap)this.bitmap.getValue() == null) {
            this.showState(ResultStatus.FAILURE, (GenerateResult)null);
            return;
        }
        AdManager.Companion.getInstance().loadAndShow(slot, this, ImageCreatingFeature.class, 1, true, new StyleTask(this, 3), new StyleTask(this, 4));
    }

    @Override
    public final void setupViews() {
        this.getBinding().headerBinding.actionStartIv.setImageResource(DrawableRes.back);
        this.getBinding().headerBinding.actionEndIv.setImageResource(DrawableRes.icon_share);
        this.getBinding().headerBinding.titleTv.setText(StringRes.aphro_ai_photo);
        ImageView pictureIv = this.getBinding().pictureIv;
        Intrinsics.checkNotNullExpressionValue(pictureIv, "pictureIv");
        // This first read runs the StyleTask and caches the value, so showInterstitial below sees
        // the same bitmap.
        Bitmap bitmap = (Bitmap)this.bitmap.getValue();
        ImageLoader imageLoader = Coil.imageLoader(pictureIv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(pictureIv.getContext());
        builder.data(bitmap);
        builder.target(pictureIv);
        // Coil loads asynchronously, so the picture may appear after showInterstitial has already
        // run.
        imageLoader.enqueue(builder.build());
        this.showInterstitial(AdSlot.GENERATE_INTERSTITIAL);
        // Uses the three-argument showInContainer, which is given no container view, unlike the
        // call in ImageResultFeature.
        AdManager.Companion.getInstance().showInContainer(AdSlot.IMAGE_GENERATED, this, this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates feature_image_style but builds an ImageResultBinding, so this layout must
        // contain every view below under these IDs. As in ImageResultFeature, the first missing
        // view ends in the throw with its ID.
        View rootView = this.getLayoutInflater().inflate(LayoutRes.feature_image_style, null, false);

        int id = ViewIds.action_bar;
        View actionBar = ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(actionBar);
            id = ViewIds.failure_iv;
            ImageView failureIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (failureIv != null) {
                id = ViewIds.failure_layout;
                LinearLayout failureLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (failureLayout != null) {
                    id = ViewIds.native_layout;
                    View nativeLayout = ViewBindings.findChildViewById(rootView, id);
                    if (nativeLayout != null) {
                        NativeAdBinding.bindMedia(nativeLayout);
                        id = ViewIds.picture_iv;
                        ImageView pictureIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (pictureIv != null) {
                            id = ViewIds.save_tv;
                            TextView saveTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (saveTv != null) {
                                id = ViewIds.success_layout;
                                LinearLayout successLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (successLayout != null) {
                                    id = ViewIds.trigger_iv;
                                    ImageView triggerIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (triggerIv != null) {
                                        id = ViewIds.try_again;
                                        TextView tryAgain = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tryAgain != null) {
                                            return new ImageResultBinding((ConstraintLayout)rootView, headerBinding, failureIv, failureLayout, pictureIv, saveTv, successLayout, triggerIv, tryAgain);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id naming the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // The same listener class serves all five views, which differ only in the last argument, 0
        // to 4.
        View iconImage = this.getBinding().headerBinding.actionStartIv;
        iconImage.setOnClickListener(new ImageStyleClickListener(iconImage, this, 0));
        View middleText = this.getBinding().saveTv;
        middleText.setOnClickListener(new ImageStyleClickListener(middleText, this, 1));
        View headerImage = this.getBinding().headerBinding.actionEndIv;
        headerImage.setOnClickListener(new ImageStyleClickListener(headerImage, this, 2));
        View tryAgain = this.getBinding().tryAgain;
        tryAgain.setOnClickListener(new ImageStyleClickListener(tryAgain, this, 3));
        View bottomIcon = this.getBinding().triggerIv;
        bottomIcon.setOnClickListener(new ImageStyleClickListener(bottomIcon, this, 4));
    }

    /**
     * ViewModelLazy creates the view model on the first call and returns that same instance on
     * later calls.
     */
    public final DefaultArtViewModel getViewModel() {
        return (DefaultArtViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onViewReady() {
        // observeForever is not tied to this feature's lifecycle. Status callbacks keep arriving
        // while it is stopped, until onDestroy removes the observer. loading below uses this
        // feature as lifecycle owner instead.
        LiveData status = this.getViewModel().statusLiveData;
        ImageStyleCallback statusCallback = new ImageStyleCallback(this, 0);
        status.observeForever(statusObserver = new ObserverAdapter(2, statusCallback));
        LiveData loading = this.getViewModel().loadingLiveData;
        ImageStyleCallback loadingCallback = new ImageStyleCallback(this, 1);
        // Loading updates reach ImageStyleCallback only while this feature is at least started,
        // and this observer is dropped automatically on destroy.
        loading.observe(this, new ObserverAdapter(2, loadingCallback));
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that status updates stop reaching this feature from
        // this point.
        this.getViewModel().statusLiveData.removeObserver(statusObserver);
        super.onDestroy();
    }

    /**
     * Unlike ImageResultFeature.updateViews, the state comes from the caller and the picture's
     * foreground is not cleared. A state other than FAILURE or SUCCESSFUL hides both the failure
     * and success groups.
     */
    public final void showState(ResultStatus state, GenerateResult result) {
        // The tag keeps the last state shown, so it can be read back from pictureIv.
        this.getBinding().pictureIv.setTag(state);
        ImageView failureIv = this.getBinding().failureIv;
        Intrinsics.checkNotNullExpressionValue(failureIv, "failureIv");
        ViewKt.setVisible((View)failureIv, state == ResultStatus.FAILURE);
        LinearLayout failureLayout = this.getBinding().failureLayout;
        Intrinsics.checkNotNullExpressionValue(failureLayout, "failureLayout");
        ViewKt.setVisible((View)failureLayout, state == ResultStatus.FAILURE);
        LinearLayout successLayout = this.getBinding().successLayout;
        Intrinsics.checkNotNullExpressionValue(successLayout, "successLayout");
        ViewKt.setVisible((View)successLayout, state == ResultStatus.SUCCESSFUL);
        View triggerIv = this.getBinding().triggerIv;
        Intrinsics.checkNotNullExpressionValue(triggerIv, "triggerIv");
        ViewKt.setVisible(triggerIv, state == ResultStatus.SUCCESSFUL);

        // 3 and 4 are ResultStatus ordinals.
        int ordinal = state.ordinal();
        // Only ordinals 3 and 4 load an image, and each resets ImageCreatingFeature.DEFAULT_CONFIG
        // first; any other ordinal only changes visibility.
        if (ordinal != 3) {
            if (ordinal == 4) {
                ImageCreatingFeature.DEFAULT_CONFIG.reset();
                // True only for a non-null result, since BASE64 is not null, so result.result
                // below reads a non-null result.
                if ((result != null ? result.rtype : null) == EncodingType.BASE64) {
                    ImageResultBinding binding = this.getBinding();
                    Bitmap bitmap = AppUtils.decodeBitmap(result.result);
                    binding.pictureIv.setImageBitmap(bitmap);
                } else {
                    ImageView pictureIv = this.getBinding().pictureIv;
                    Intrinsics.checkNotNullExpressionValue(pictureIv, "pictureIv");
                    // When result is null, null is passed to Coil as the request data.
                    String data = result != null ? result.result : null;
                    ImageLoader imageLoader = Coil.imageLoader(pictureIv.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(pictureIv.getContext());
                    builder.data(data);
                    builder.target(pictureIv);
                    imageLoader.enqueue(builder.build());
                }
            }
        } else {
            ImageCreatingFeature.DEFAULT_CONFIG.reset();
            ImageView pictureIv = this.getBinding().pictureIv;
            Intrinsics.checkNotNullExpressionValue(pictureIv, "pictureIv");
            // Puts the image_generate drawable into pictureIv through Coil's asynchronous queue.
            Coil.imageLoader(pictureIv.getContext()).enqueue(new ImageRequest.Builder(pictureIv.getContext()).data(DrawableRes.image_generate).target(pictureIv).build());
        }

    }
}
