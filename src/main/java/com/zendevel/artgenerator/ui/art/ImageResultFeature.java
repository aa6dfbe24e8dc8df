package com.zendevel.artgenerator.ui.art;

import views.CropSaveCallback;

import reflect.Reflection;

import androidx.activity.result.contract.ActivityResultContracts;


import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.GenerateResult;

import app.generate.DefaultArtViewModel;

import task.ApiService;

import app.media.AppUtils;

import coil.request.ImageRequest;

import app.attrs.DrawableRes;
import attrs.LayoutRes;
import app.attrs.ViewIds;

import app.databinding.HeaderBinding;
import app.databinding.ListBinding;
import app.databinding.NativeAdBinding;

import coil.ImageLoader;
import loader.ImageLoaders;

import androidx.activity.result.ActivityResultLauncher;

import status.StatusCallback;

import app.art.actions.ActivityCreationExtras;
import app.art.actions.ComponentActivityStores;
import app.art.actions.ObserverAdapter;
import app.art.actions.ImageResultClickListener;
import app.art.actions.ResultCallback;
import app.art.actions.ResultFeatureAction;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.model.EncodingType;
import app.model.ResultStatus;

import androidx.viewbinding.ViewBinding;

import checks.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the outcome of a generation: the failure panel when result is null, otherwise the success
 * panel with the generated picture. onMessageEvent is the only place here that assigns result.
 */
public final class ImageResultFeature extends BasalFeature<ListBinding> {
    public GenerateResult result;
    public final ViewModelLazy viewModel;
    public final Lazy bitmap;
    public final ActivityResultLauncher launcher;

    /**
     * The launcher is registered in the constructor because AndroidX allows
     * registerForActivityResult only before the component reaches CREATED; registering later
     * throws. ViewModelLazy builds the view model on its first getValue call.
     */
    public ImageResultFeature() {
        super();
        ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 4);
        this.viewModel = new ViewModelLazy(Reflection.classOf(DefaultArtViewModel.class), new ComponentActivityStores(this, 5), factoryProducer, new ActivityCreationExtras(this, 2));
        ResultFeatureAction bitmapProducer = new ResultFeatureAction(this, 1);
        this.bitmap = LazyKt.lazy(bitmapProducer);
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
        Intrinsics.checkExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    @Override
    public final void setupViews() {
        this.register();
        this.getBinding().headerBinding.iconImage.setImageResource(DrawableRes.back);
        this.getBinding().headerBinding.headerImage.setImageResource(DrawableRes.icon_share);
        this.getBinding().headerBinding.titleText.setText("Aphro AI Photo");
        View actionEndIv = this.getBinding().headerBinding.headerImage;
        Intrinsics.checkExpressionValue(actionEndIv, "actionEndIv");
        // The share icon appears only when a result exists. onMessageEvent repeats this step, and the two must stay in step.
        actionEndIv.setVisibility(this.result != null ? View.VISIBLE : View.GONE);
        this.updateViews();
        AdManager adManager = AdManager.Companion.getInstance();
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkExpressionValue(root, "getRoot(...)");
        adManager.showInContainer(AdSlot.IMAGE_GENERATED, this, this, root);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root must be a ConstraintLayout or the cast in the return
        // statement fails.
        View rootView = this.getLayoutInflater().inflate(LayoutRes.feature_image_result, null, false);

        // id always holds the ID of the last lookup, so when a lookup returns null the exception
        // names exactly that view. Every view in this chain is required, including the native ad
        // layout.
        int id = ViewIds.action_bar;
        View actionBar = CropSaveCallback.findChildViewById(id, rootView);
        if (actionBar != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(actionBar);
            id = ViewIds.failure_iv;
            ImageView failureIv = (ImageView)CropSaveCallback.findChildViewById(id, rootView);
            if (failureIv != null) {
                id = ViewIds.failure_layout;
                LinearLayout failureLayout = (LinearLayout)CropSaveCallback.findChildViewById(id, rootView);
                if (failureLayout != null) {
                    id = ViewIds.native_layout;
                    View nativeLayout = CropSaveCallback.findChildViewById(id, rootView);
                    if (nativeLayout != null) {
                        NativeAdBinding.bindMedia(nativeLayout);
                        id = ViewIds.picture_iv;
                        ImageView pictureIv = (ImageView)CropSaveCallback.findChildViewById(id, rootView);
                        if (pictureIv != null) {
                            id = ViewIds.save_tv;
                            TextView saveTv = (TextView)CropSaveCallback.findChildViewById(id, rootView);
                            if (saveTv != null) {
                                id = ViewIds.success_layout;
                                LinearLayout successLayout = (LinearLayout)CropSaveCallback.findChildViewById(id, rootView);
                                if (successLayout != null) {
                                    id = ViewIds.trigger_iv;
                                    ImageView triggerIv = (ImageView)CropSaveCallback.findChildViewById(id, rootView);
                                    if (triggerIv != null) {
                                        id = ViewIds.try_again;
                                        TextView tryAgain = (TextView)CropSaveCallback.findChildViewById(id, rootView);
                                        if (tryAgain != null) {
                                            return new ListBinding((ConstraintLayout)rootView, headerBinding, failureIv, failureLayout, pictureIv, saveTv, successLayout, triggerIv, tryAgain);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // All five views share one listener class, told apart only by the last argument, 0 to 4.
        View iconImage = this.getBinding().headerBinding.iconImage;
        iconImage.setOnClickListener(new ImageResultClickListener(iconImage, this, 0));
        View middleText = this.getBinding().middleText;
        middleText.setOnClickListener(new ImageResultClickListener(middleText, this, 1));
        View headerImage = this.getBinding().headerBinding.headerImage;
        headerImage.setOnClickListener(new ImageResultClickListener(headerImage, this, 2));
        View tryAgain = this.getBinding().tryAgain;
        tryAgain.setOnClickListener(new ImageResultClickListener(tryAgain, this, 3));
        View bottomIcon = this.getBinding().bottomIcon;
        bottomIcon.setOnClickListener(new ImageResultClickListener(bottomIcon, this, 4));
    }

    public final void updateViews() {
        GenerateResult result = this.result;
        // State depends only on result: null gives FAILURE and anything else gives SUCCESSFUL, so
        // only those two values reach the ordinal branch below.
        ResultStatus state = result != null ? ResultStatus.SUCCESSFUL : ResultStatus.FAILURE;
        ImageView failureIv = this.getBinding().leftIcon;
        Intrinsics.checkExpressionValue(failureIv, "failureIv");
        // Each panel is shown only for its own state and hidden otherwise, so exactly one of the
        // failure and success groups is visible.
        ApiService.setVisible((View)failureIv, state == ResultStatus.FAILURE);
        LinearLayout failureLayout = this.getBinding().leftLayout;
        Intrinsics.checkExpressionValue(failureLayout, "failureLayout");
        ApiService.setVisible((View)failureLayout, state == ResultStatus.FAILURE);
        LinearLayout successLayout = this.getBinding().rightLayout;
        Intrinsics.checkExpressionValue(successLayout, "successLayout");
        ApiService.setVisible((View)successLayout, state == ResultStatus.SUCCESSFUL);
        View triggerIv = this.getBinding().bottomIcon;
        Intrinsics.checkExpressionValue(triggerIv, "triggerIv");
        ApiService.setVisible(triggerIv, state == ResultStatus.SUCCESSFUL);

        // 3 and 4 are ResultStatus ordinals.
        int ordinal = state.ordinal();
        // Any ordinal other than 3 or 4 leaves the picture unchanged. Both handled branches reset
        // ImageCreatingFeature.DEFAULT_CONFIG first.
        if (ordinal != 3) {
            if (ordinal == 4) {
                ImageCreatingFeature.DEFAULT_CONFIG.reset();
                View rightIcon = this.getBinding().rightIcon;
                // Removes any foreground drawable left on the picture before the new image is set.
                rightIcon.setForeground(null);
                // rtype can only equal BASE64 when result is non-null, so result is non-null
                // inside this branch. A BASE64 payload is decoded on the calling thread. Any other
                // encoding, or a null result, queues the payload string (possibly null) on the
                // image loader instead.
                if ((result != null ? result.rtype : null) == EncodingType.BASE64) {
                    ListBinding binding = this.getBinding();
                    Bitmap bitmap = AppUtils.decodeBitmap(result.result);
                    binding.rightIcon.setImageBitmap(bitmap);
                } else {
                    ImageView pictureIv = this.getBinding().rightIcon;
                    Intrinsics.checkExpressionValue(pictureIv, "pictureIv");
                    String data = result != null ? result.result : null;
                    ImageLoader imageLoader = ImageLoaders.create(pictureIv.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(pictureIv.getContext());
                    builder.data(data);
                    builder.target(pictureIv);
                    imageLoader.enqueue(builder.build());
                }
            }
        } else {
            ImageCreatingFeature.DEFAULT_CONFIG.reset();
            ImageView pictureIv = this.getBinding().rightIcon;
            Intrinsics.checkExpressionValue(pictureIv, "pictureIv");
            ApiService.loadDrawable(DrawableRes.image_generate, pictureIv);
        }
    }

    @Override
    public final void onViewReady() {
        // Observed with this feature as lifecycle owner, so updates stop once it is destroyed.
        LiveData loading = ((DefaultArtViewModel)this.viewModel.getValue()).loadingLiveData;
        StatusCallback statusCallback = new StatusCallback(this, 4);
        loading.observe(this, new ObserverAdapter(1, statusCallback));
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(Message message) {
        Intrinsics.checkParameter(message, "message");
        if (message.what == 213) {
            Object obj = message.obj;
            this.result = obj instanceof GenerateResult ? (GenerateResult)obj : null;

            // Exceptions from the view update are printed and dropped. result keeps its new value
            // even when the views cannot be updated at this point.
            try {
                View actionEndIv = this.getBinding().headerBinding.headerImage;
                Intrinsics.checkExpressionValue(actionEndIv, "actionEndIv");
                actionEndIv.setVisibility(this.result != null ? View.VISIBLE : View.GONE);
                this.updateViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
