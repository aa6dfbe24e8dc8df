/*
 * Shows a source bitmap beside a list of styles, lets the user pick one and generate a styled
 * image, and switches its panels among the original picture, preparing, generating, success and
 * failure. setupViews fills the style list and puts the source bitmap first, init attaches the
 * click handlers, and onViewReady subscribes to the view model's status and loading LiveData.
 * Generation runs through generateWithAd: a cached result for the selected item is shown at once,
 * otherwise the ad manager opens ImageCreatingFeature and continues with the bitmap and the item.
 * shareResult and generateWithAd find the selected item the same way, from the adapter's
 * selectedPosition. EventBus messages link this screen to others: a sticky message hands a result
 * to the screen it opens, and one incoming message code starts regeneration.
 */
package com.zendevel.artgenerator.ui.art;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import actions.ActionClickListener;
import app.art.actions.ActivityCreationExtras;
import app.art.actions.AiFeatureAction;
import app.art.actions.AiResultHandler;
import app.art.actions.ArtGenerateContinuation;
import app.art.actions.ComponentActivityStores;
import app.art.actions.FragmentFactory;
import app.art.actions.ObserverAdapter;
import app.art.actions.ResultCallback;
import app.home.ui.BaseListAdapter;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewKt;
import app.jalrinia.ZaltaTecCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.ImageAiBinding;
import app.databinding.HeaderBinding;
import app.generate.DefaultArtViewModel;
import coil.Coil;
import coil.ImageLoader;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import app.media.AppUtils;
import app.ui.photo.StyleItemAdapter;
import coil.request.ImageRequest;
import res.Drawables;
import res.Ids;
import res.Layouts;
import app.model.EncodingType;
import app.model.ResultStatus;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.widgets.WaveLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the style entries through createItems and must implement onBitmapReady.
 */
public abstract class ImageAiFeature extends BasalFeature<ImageAiBinding> {

    public static final int INITIAL_TYPE = 0;
    /**
     * Resolved on the first getViewModel call; the store, factory and creation-extras producers
     * are all built from this screen.
     */
    public final ViewModelLazy viewModel;
    public final Lazy adapter;
    public final Lazy savedDialog;
    /**
     * The source picture, produced lazily on first read; it may be null, and setupViews,
     * generateWithAd and setState read it without forcing a non-null value.
     */
    public final Lazy bitmap;
    /**
     * The contract asks for a runtime permission, and the outcome goes to ResultCallback.
     */
    public final ActivityResultLauncher pickLauncher;
    /**
     * Kept in a field because observeForever has no lifecycle owner, so onDestroy needs this exact
     * instance to remove it.
     */
    public ObserverAdapter statusObserver;

    public ImageAiFeature() {
        ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DefaultArtViewModel.class), new ComponentActivityStores(this, 3), factoryProducer, new ActivityCreationExtras(this, 1));
        FragmentFactory adapterFactory = FragmentFactory.STYLE_ADAPTER_FACTORY;
        this.adapter = LazyKt.lazy(adapterFactory);
        FragmentFactory savedDialogFactory = FragmentFactory.SAVED_DIALOG_FACTORY;
        this.savedDialog = LazyKt.lazy(savedDialogFactory);
        AiFeatureAction bitmapProducer = new AiFeatureAction(this, 1);
        this.bitmap = LazyKt.lazy(bitmapProducer);
        // Activity result launchers must be registered before the screen reaches STARTED, which is
        // why this happens in the constructor and not in setupViews or init.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
        this.pickLauncher = launcher;
    }

    /**
     * Resolves the selected item, opens ImageResultFeature with the "filepath" extra this screen
     * was started with, then posts the result. If no cached result exists for the item, the
     * message still goes out, with a null obj.
     */
    public static final void shareResult(ImageAiFeature imageAiFeature) {
        BaseListAdapter adapter = imageAiFeature.getAdapter();
        int selectedPosition = imageAiFeature.getAdapter().selectedPosition;
        ArrayList list = adapter.items;
        // getOrNull returns null for an index outside the list, for example selectedPosition -1,
        // or 5 in a three-item list, so a missing selection yields a null item rather than an
        // exception.
        Object item = list != null ? CollectionsKt.getOrNull(list, selectedPosition) : null;
        GenerateResult result = imageAiFeature.getViewModel().getResult(item);
        Intent putExtra = new Intent(imageAiFeature.getContext(), ImageResultFeature.class).putExtra("filepath", imageAiFeature.getIntent().getStringExtra("filepath"));
        imageAiFeature.startActivity(putExtra);
        Message message = Message.obtain();
        message.what = 213;
        message.obj = result;
        message.setData(null);
        // Sticky posting keeps the message in EventBus after this call, so the result screen still
        // receives it when it subscribes after being started.
        EventBus.getDefault().postSticky(message);
    }

    public final DefaultArtViewModel getViewModel() {
        return (DefaultArtViewModel) this.viewModel.getValue();
    }

    @Override
    public void setupViews() {
        // Called before any view or adapter setup.
        register();
        getBinding().header.actionStartIv.setImageResource(Drawables.back);
        getBinding().recyclerView.setAdapter(getAdapter());
        // The subclass items are set first, and the source bitmap is then inserted in front, so
        // each subclass item moves up one position: [A, B] becomes [bitmap, A, B], and A is at
        // index 1.
        getAdapter().setItems(createItems());
        StyleItemAdapter adapter = getAdapter();
        Bitmap value = (Bitmap) this.bitmap.getValue();
        if (value != null) {
            // If items is still null after setItems, a list is created here so inserting at index
            // 0 cannot fail.
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }
            List list = adapter.items;
            list.add(0, value);
            adapter.notifyItemInserted(0);
        }
        // The first state shows the untouched source picture and hides every status panel.
        setState(ResultStatus.ORIGINAL, null);
        AdManager adManager = AdManager.Companion.getInstance();
        ConstraintLayout nativeLayout = getBinding().root;
        // The native ad is placed inside this screen's root layout.
        adManager.showInContainer(AdSlot.ARTSTYLE_NATIVE, this, this, nativeLayout);
    }

    /**
     * Three outcomes, checked in this order: a result already held by the view model for the
     * selected item is shown as SUCCESSFUL with no ad; a null source bitmap gives FAILURE;
     * otherwise the ad manager loads the given slot and shows ImageCreatingFeature, and the
     * continuation receives this screen, the bitmap and the item.
     */
    public final void generateWithAd(AdSlot adSlot) {
        BaseListAdapter adapter = getAdapter();
        int selectedPosition = getAdapter().selectedPosition;
        ArrayList list = adapter.items;
        Object item;
        if (list != null) {
            item = CollectionsKt.getOrNull(list, selectedPosition);
        } else {
            item = null;
        }
        GenerateResult result = getViewModel().getResult(item);
        if (result != null) {
            setState(ResultStatus.SUCCESSFUL, result);
            Objects.toString(item);
            return;
        }
        Bitmap value = (Bitmap) this.bitmap.getValue();
        if (value == null) {
            setState(ResultStatus.FAILURE, null);
            return;
        }
        AdManager.Companion.getInstance().loadAndShow(adSlot, this, ImageCreatingFeature.class, 1, true,
                new ArtGenerateContinuation(this, value, item, 0), new AiFeatureAction(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in a fixed order, and id always holds the ID just
        // looked up, so the exception thrown at the end names the first view that is missing.
        View view = getLayoutInflater().inflate(Layouts.feature_image_ai, null, false);
        int id = Ids.action_bar;
        View actionBar = ViewBindings.findChildViewById(view, id);
        if (actionBar != null) {
            HeaderBinding header = HeaderBinding.bind(actionBar);
            id = Ids.failure_iv;
            ImageView failureIv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (failureIv != null) {
                id = Ids.failure_layout;
                LinearLayout failureLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (failureLayout != null) {
                    id = Ids.generate;
                    // The generate text view must exist, but it is not stored in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = Ids.generate_layout;
                        WaveLayout generateLayout = (WaveLayout) ViewBindings.findChildViewById(view, id);
                        if (generateLayout != null) {
                            id = Ids.native_layout;
                            View nativeView = ViewBindings.findChildViewById(view, id);
                            if (nativeView != null) {
                                int nativeId = Ids.ad_tag_tv;
                                // The assignments inside the || chain run only until the first
                                // null lookup, so nativeId names the first missing ad child: if
                                // install_tv is absent, the message names install_tv and the later
                                // lookups never run.
                                if ((TextView) ViewBindings.findChildViewById(nativeView, nativeId) == null
                                        || (TextView) ViewBindings.findChildViewById(nativeView, nativeId = Ids.install_tv) == null
                                        || (MediaView) ViewBindings.findChildViewById(nativeView, nativeId = Ids.media_view) == null
                                        || (TextView) ViewBindings.findChildViewById(nativeView, nativeId = Ids.message_tv) == null
                                        || (TextView) ViewBindings.findChildViewById(nativeView, nativeId = Ids.title_tv) == null) {
                                    String resourceName = nativeView.getResources().getResourceName(nativeId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                // The native layout must be a NativeAdView, since the cast throws
                                // ClassCastException for any other view type.
                                NativeAdView nativeAdView = (NativeAdView) nativeView;
                                id = Ids.picture_iv;
                                ImageView pictureIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (pictureIv != null) {
                                    id = Ids.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        id = Ids.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerView != null) {
                                            id = Ids.save_tv;
                                            TextView saveTv = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (saveTv != null) {
                                                id = Ids.share_tv;
                                                TextView shareTv = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (shareTv != null) {
                                                    id = Ids.success_layout;
                                                    LinearLayout successLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (successLayout != null) {
                                                        id = Ids.trigger_iv;
                                                        ImageView triggerIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (triggerIv != null) {
                                                            id = Ids.try_again;
                                                            TextView tryAgain = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tryAgain != null) {
                                                                // The inflated root must be a ConstraintLayout,
                                                                // because setupViews hands getBinding().root to the
                                                                // ad manager as the ad container.
                                                                return new ImageAiBinding((ConstraintLayout) view, header,
                                                                        failureIv, failureLayout, generateLayout, pictureIv,
                                                                        progressBar, recyclerView, saveTv, shareTv,
                                                                        successLayout, triggerIv, tryAgain);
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
        }
        // Reached when any lookup above returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        View iconImage = getBinding().header.actionStartIv;
        iconImage.setOnClickListener(new ActionClickListener(iconImage, this, 0));
        // The integer passed to each ActionClickListener differs per view (0 to 5), so each view
        // is bound to its own action.
        getAdapter().listener = new ZaltaTecCallback(this, 1);
        View generateLayout = getBinding().generateLayout;
        generateLayout.setOnClickListener(new ActionClickListener(generateLayout, this, 1));
        View saveTv = getBinding().saveTv;
        saveTv.setOnClickListener(new ActionClickListener(saveTv, this, 2));
        View shareTv = getBinding().shareTv;
        shareTv.setOnClickListener(new ActionClickListener(shareTv, this, 3));
        View tryAgain = getBinding().tryAgain;
        tryAgain.setOnClickListener(new ActionClickListener(tryAgain, this, 4));
        View triggerIv = getBinding().triggerIv;
        triggerIv.setOnClickListener(new ActionClickListener(triggerIv, this, 5));
    }

    public final StyleItemAdapter getAdapter() {
        return (StyleItemAdapter) this.adapter.getValue();
    }

    /**
     * Records the status as the picture view's tag, sets panel visibility, then loads the matching
     * image. generateLayout shows only for PREPARE, both failure views only for FAILURE,
     * successLayout and triggerIv only for SUCCESSFUL, and progressBar only for GENERATING, so
     * ORIGINAL hides all of them.
     */
    public final void setState(ResultStatus resultStatus, GenerateResult generateResult) {
        getBinding().pictureIv.setTag(resultStatus);
        WaveLayout generateLayout = getBinding().generateLayout;
        ViewKt.setVisible(generateLayout, resultStatus == ResultStatus.PREPARE);
        ImageView failureIv = getBinding().failureIv;
        ViewKt.setVisible(failureIv, resultStatus == ResultStatus.FAILURE);
        LinearLayout failureLayout = getBinding().failureLayout;
        ViewKt.setVisible(failureLayout, resultStatus == ResultStatus.FAILURE);
        LinearLayout successLayout = getBinding().successLayout;
        ViewKt.setVisible(successLayout, resultStatus == ResultStatus.SUCCESSFUL);
        ProgressBar progressBar = getBinding().progressBar;
        ViewKt.setVisible(progressBar, resultStatus == ResultStatus.GENERATING);
        ImageView triggerIv = getBinding().triggerIv;
        ViewKt.setVisible(triggerIv, resultStatus == ResultStatus.SUCCESSFUL);
        // The branch is chosen by ordinal, so it follows the declaration order of ResultStatus;
        // reordering those constants changes which branch each status runs.
        switch (resultStatus.ordinal()) {
            case 0:
                // The source bitmap is loaded through Coil and any foreground overlay is cleared.
                ImageView pictureIv = getBinding().pictureIv;
                Bitmap bitmap = (Bitmap) this.bitmap.getValue();
                ImageLoader loader = Coil.imageLoader(pictureIv.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(pictureIv.getContext());
                request.data(bitmap);
                request.target(pictureIv);
                loader.enqueue(request.build());
                getBinding().pictureIv.setForeground(null);
                return;
            case 1:
                // Two requests are enqueued on the same view, the source bitmap first and then the
                // image_generate drawable.
                ImageView pictureIv2 = getBinding().pictureIv;
                Bitmap bitmap2 = (Bitmap) this.bitmap.getValue();
                ImageLoader loader2 = Coil.imageLoader(pictureIv2.getContext());
                ImageRequest.Builder request2 = new ImageRequest.Builder(pictureIv2.getContext());
                request2.data(bitmap2);
                request2.target(pictureIv2);
                loader2.enqueue(request2.build());
                ImageView pictureIv3 = getBinding().pictureIv;
                Coil.imageLoader(pictureIv3.getContext()).enqueue(new ImageRequest.Builder(pictureIv3.getContext()).data(Drawables.image_generate).target(pictureIv3).build());
                return;
            case 2:
                ImageView pictureIv4 = getBinding().pictureIv;
                Coil.imageLoader(pictureIv4.getContext()).enqueue(new ImageRequest.Builder(pictureIv4.getContext()).data(Drawables.image_generate).target(pictureIv4).build());
                return;
            case 3:
                // Like the next branch, this calls load() on the configuration shared with
                // ImageCreatingFeature before touching the picture.
                ImageCreatingFeature.DEFAULT_CONFIG.load();
                ImageView pictureIv5 = getBinding().pictureIv;
                Coil.imageLoader(pictureIv5.getContext()).enqueue(new ImageRequest.Builder(pictureIv5.getContext()).data(Drawables.image_generate).target(pictureIv5).build());
                return;
            case 4:
                ImageCreatingFeature.DEFAULT_CONFIG.load();
                getBinding().pictureIv.setForeground(null);
                // A BASE64 result is decoded here and set directly, without Coil. Any other
                // encoding passes the result string to Coil as its data, and with a null
                // generateResult that data is null.
                if ((generateResult != null ? generateResult.rtype : null) == EncodingType.BASE64) {
                    getBinding().pictureIv.setImageBitmap(AppUtils.decodeBitmap(generateResult.result));
                    return;
                }
                ImageView pictureIv6 = getBinding().pictureIv;
                String url = generateResult != null ? generateResult.result : null;
                ImageLoader loader3 = Coil.imageLoader(pictureIv6.getContext());
                ImageRequest.Builder request3 = new ImageRequest.Builder(pictureIv6.getContext());
                request3.data(url);
                request3.target(pictureIv6);
                loader3.enqueue(request3.build());
                return;
            // Any other ordinal changes only the tag and the visibility set above.
            default:
                return;
        }
    }

    @Override
    public final void onViewReady() {
        // Status is observed without a lifecycle owner, so its handler also runs while this screen
        // is stopped, until onDestroy removes it. Loading updates are tied to this screen's
        // lifecycle and arrive only while it is active.
        LiveData statusLiveData = getViewModel().statusLiveData;
        AiResultHandler statusHandler = new AiResultHandler(this, 0);
        // The observer is stored in the field in the same expression that registers it, so
        // onDestroy removes the same instance.
        statusLiveData.observeForever(statusObserver = new ObserverAdapter(0, statusHandler));
        LiveData loadingLiveData = getViewModel().loadingLiveData;
        AiResultHandler loadingHandler = new AiResultHandler(this, 1);
        loadingLiveData.observe(this, new ObserverAdapter(0, loadingHandler));
    }

    @Override
    public void onDestroy() {
        // An observer added with observeForever is never removed automatically, so without this
        // the view model would keep calling into a destroyed screen.
        getViewModel().statusLiveData.removeObserver(statusObserver);
        super.onDestroy();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onResultReady(Object item, String path) {
    }

    /**
     * Delivered on the main thread, which setState needs because it changes views. Only code 211
     * is handled; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(Message message) {
        if (message.what == 211) {
            generateWithAd(AdSlot.REGENERATE_INTERSTITIAL);
        }
    }

    public abstract void onBitmapReady(Bitmap bitmap, Object item);

    /**
     * The returned list becomes the adapter's items, with the source bitmap inserted before them
     * at index 0.
     */
    public abstract List createItems();
}
