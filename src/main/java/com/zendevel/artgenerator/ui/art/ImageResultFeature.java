/*
 * Shows the outcome of an art generation on screen. A sticky bus message whose what is 213 puts
 * its result into the result field. updateViews then switches between the failure and success
 * layouts and puts the image into pictureIv, either by decoding Base64 itself or by handing other
 * data to Coil. createBinding builds the view binding, init attaches five click listeners,
 * setupViews fills the header and places an ad, and onViewReady observes the view model's loading
 * data. onMessageEvent writes result, and setupViews and updateViews read it, so a null result
 * always gives the failure layout and a hidden share icon.
 */
package com.zendevel.artgenerator.ui.art;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewKt;
import coil.Coil;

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

import app.media.AppUtils;

import coil.request.ImageRequest;

import app.attrs.DrawableRes;
import attrs.LayoutRes;
import app.attrs.ViewIds;

import app.databinding.HeaderBinding;
import app.databinding.ImageResultBinding;
import app.databinding.NativeAdBinding;

import coil.ImageLoader;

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

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class ImageResultFeature extends BasalFeature<ImageResultBinding> {
    /**
     * The last generation result. A null value selects the failure state in updateViews and hides
     * the share icon. Within this class, only onMessageEvent assigns it.
     */
    public GenerateResult result;
    /**
     * Created on the first getValue() from the store, factory and creation-extras producers given
     * to ViewModelLazy. In this class, onViewReady is where that first read happens.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kotlin lazy: ResultFeatureAction runs once, on the first getValue(), and the value is cached
     * after that.
     */
    public final Lazy bitmap;
    /**
     * Permission-request launcher; the RequestPermission contract delivers a single boolean grant
     * result to ResultCallback.
     */
    public final ActivityResultLauncher launcher;

    public ImageResultFeature() {
        super();
        ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 4);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DefaultArtViewModel.class), new ComponentActivityStores(this, 5), factoryProducer, new ActivityCreationExtras(this, 2));
        ResultFeatureAction bitmapProducer = new ResultFeatureAction(this, 1);
        this.bitmap = LazyKt.lazy(bitmapProducer);
        // Registered in the constructor because the Activity Result API requires registration
        // before the component is created, and registering once the lifecycle has started throws
        // IllegalStateException.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    @Override
    public final void setupViews() {
        // Runs before any view is touched and before result is read below.
        this.register();
        this.getBinding().headerBinding.actionStartIv.setImageResource(DrawableRes.back);
        this.getBinding().headerBinding.actionEndIv.setImageResource(DrawableRes.icon_share);
        this.getBinding().headerBinding.titleTv.setText("Aphro AI Photo");
        View actionEndIv = this.getBinding().headerBinding.actionEndIv;
        Intrinsics.checkNotNullExpressionValue(actionEndIv, "actionEndIv");
        // The share icon appears only when a result exists. onMessageEvent repeats this step, and the two must stay in step.
        actionEndIv.setVisibility(this.result != null ? View.VISIBLE : View.GONE);
        // updateViews reads result at this point, so a result that onMessageEvent stored earlier
        // is shown now.
        this.updateViews();
        AdManager adManager = AdManager.Companion.getInstance();
        ConstraintLayout root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        adManager.showInContainer(AdSlot.IMAGE_GENERATED, this, this, root);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
        // here and is wrapped in the binding instead.
        View rootView = this.getLayoutInflater().inflate(LayoutRes.feature_image_result, null, false);

        // Each required child is looked up in turn, and id always holds the ID being looked up.
        // When a lookup returns null, control falls out of the nesting to the throw with that ID;
        // for example, if failure_layout is missing, id is failure_layout when the throw runs.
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
                        // The native ad view must exist, but it is only passed to bindMedia and is
                        // not kept in the returned binding.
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
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one.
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
        // Reached only when a lookup has failed; getResourceName turns the failing ID into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // All five views share ImageResultClickListener, each given its own view, this feature and
        // a distinct last argument from 0 to 4.
        View iconImage = this.getBinding().headerBinding.actionStartIv;
        iconImage.setOnClickListener(new ImageResultClickListener(iconImage, this, 0));
        View middleText = this.getBinding().saveTv;
        middleText.setOnClickListener(new ImageResultClickListener(middleText, this, 1));
        View headerImage = this.getBinding().headerBinding.actionEndIv;
        headerImage.setOnClickListener(new ImageResultClickListener(headerImage, this, 2));
        View tryAgain = this.getBinding().tryAgain;
        tryAgain.setOnClickListener(new ImageResultClickListener(tryAgain, this, 3));
        View bottomIcon = this.getBinding().triggerIv;
        bottomIcon.setOnClickListener(new ImageResultClickListener(bottomIcon, this, 4));
    }

    /**
     * The state comes only from result: non-null gives SUCCESSFUL and null gives FAILURE. The
     * failure image and layout show only on FAILURE, and the success layout and trigger icon only
     * on SUCCESSFUL, so exactly one group is visible.
     */
    public final void updateViews() {
        GenerateResult result = this.result;
        ResultStatus state = result != null ? ResultStatus.SUCCESSFUL : ResultStatus.FAILURE;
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
        // Only ordinals 3 and 4 load an image, and each first resets
        // ImageCreatingFeature.DEFAULT_CONFIG. Any other ordinal stops after the visibility
        // changes.
        if (ordinal != 3) {
            if (ordinal == 4) {
                ImageCreatingFeature.DEFAULT_CONFIG.reset();
                View rightIcon = this.getBinding().pictureIv;
                // Clears any foreground on the picture before the result image goes in; the
                // ordinal-3 branch leaves the foreground as it is.
                rightIcon.setForeground(null);
                // This comparison can only be true for a non-null result, since
                // EncodingType.BASE64 is not null, so result is non-null when result.result is
                // read below.
                if ((result != null ? result.rtype : null) == EncodingType.BASE64) {
                    ImageResultBinding binding = this.getBinding();
                    // AppUtils.decodeBitmap returns the Bitmap directly on this thread, whereas
                    // the other branch goes through Coil's asynchronous queue.
                    Bitmap bitmap = AppUtils.decodeBitmap(result.result);
                    binding.pictureIv.setImageBitmap(bitmap);
                } else {
                    ImageView pictureIv = this.getBinding().pictureIv;
                    Intrinsics.checkNotNullExpressionValue(pictureIv, "pictureIv");
                    // With a null result, null is handed to Coil as the request data.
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
            // Loads the image_generate drawable through Coil rather than setImageResource, so it
            // is applied asynchronously.
            Coil.imageLoader(pictureIv.getContext()).enqueue(new ImageRequest.Builder(pictureIv.getContext()).data(DrawableRes.image_generate).target(pictureIv).build());
        }
    }

    @Override
    public final void onViewReady() {
        // The observer is bound to this feature as lifecycle owner, so StatusCallback receives
        // loading updates only while the feature is at least started.
        LiveData loading = ((DefaultArtViewModel)this.viewModel.getValue()).loadingLiveData;
        StatusCallback statusCallback = new StatusCallback(this, 4);
        loading.observe(this, new ObserverAdapter(1, statusCallback));
    }

    /**
     * Because delivery is sticky, the latest sticky Message posted before subscribing is delivered
     * on registration. MAIN mode runs the handler on the main thread, where the view updates must
     * happen.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only messages whose what is 213 are handled; all others are ignored.
        if (message.what == 213) {
            Object obj = message.obj;
            // An obj that is not a GenerateResult, null included, clears result and so leads to
            // the failure state.
            this.result = obj instanceof GenerateResult ? (GenerateResult)obj : null;

            // result is stored before this block, so if the view work throws, the value remains
            // for setupViews to show later; the exception is only printed.
            try {
                View actionEndIv = this.getBinding().headerBinding.actionEndIv;
                Intrinsics.checkNotNullExpressionValue(actionEndIv, "actionEndIv");
                actionEndIv.setVisibility(this.result != null ? View.VISIBLE : View.GONE);
                this.updateViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
