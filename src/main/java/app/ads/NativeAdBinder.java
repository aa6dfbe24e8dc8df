/*
 * Binds a loaded NativeAd into the native_layout view found inside the container, then schedules a
 * delayed follow-up. It records that view on the Advertise and tags the view with the slot id. It
 * strips shimmer foregrounds from the asset views, registers the headline, body, call-to-action,
 * icon and media views, fills them from the ad, and hands the ad to the NativeAdView. When the
 * strategy's delay is positive, it launches DelayedShowCoroutine on the IO dispatcher in the
 * lifecycle owner's scope. That coroutine receives the captured loader, views and activity.
 */
package app.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zendevel.artgenerator.data.ApStrategy;

import java.util.List;

import ixdaTec.AdManager;

import shimmer.AnimatableAttachListener;
import shimmer.ShimmerAnimatable;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import ixdaTec.Advertise;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.attrs.ViewIds;

/**
 * Coroutine body of arity two, launched with a null completion that create replaces.
 */
public final class NativeAdBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;

    public final View containerView;

    public final Advertise adData;

    public final Object nativeAd;

    public final LifecycleOwner lifecycleOwner;

    public final Activity activity;

    public final View hostView;

    public NativeAdBinder(NativeAdLoader loader, View containerView, Advertise adData, Object nativeAd,
                          LifecycleOwner lifecycleOwner, Activity activity, View hostView,
                          Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.containerView = containerView;
        this.adData = adData;
        this.nativeAd = nativeAd;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.hostView = hostView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and rebuilds the lambda from its captured fields, bound to the new
        // completion.
        return new NativeAdBinder(this.loader, this.containerView, this.adData, this.nativeAd, this.lifecycleOwner, this.activity, this.hostView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so it completes within this call and returns Unit.
        return ((NativeAdBinder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(data);
        View contentView = this.containerView;
        NativeAdLoader loader = this.loader;
        loader.getClass();
        NativeAdView nativeAdView;
        try {
            // A missing view yields null, and a view of another type throws ClassCastException,
            // which is caught; in either case binding stops.
            nativeAdView = (NativeAdView) contentView.findViewById(ViewIds.native_layout);
        } catch (Exception e) {
            e.getMessage();
            nativeAdView = null;
        }
        Unit unit = Unit.INSTANCE;
        if (nativeAdView == null) {
            return unit;
        }
        Advertise adData = this.adData;
        // Links the view and this Advertise both ways: the Advertise keeps the view, and the
        // view's tag holds the slot id.
        adData.container = nativeAdView;
        nativeAdView.setTag(adData.slot.id);
        NativeAd nativeAd = (NativeAd) this.nativeAd;
        TextView titleView = (TextView) nativeAdView.findViewById(ViewIds.title_tv);
        TextView adTagView = (TextView) nativeAdView.findViewById(ViewIds.ad_tag_tv);
        TextView messageView = (TextView) nativeAdView.findViewById(ViewIds.message_tv);
        TextView installView = (TextView) nativeAdView.findViewById(ViewIds.install_tv);
        ImageView iconView = (ImageView) nativeAdView.findViewById(ViewIds.native_iv);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(ViewIds.media_view);
        nativeAdView.findViewById(ViewIds.media_layout);

        // Stop and clear any animated foreground left on the ad views
        for (View view : (List<View>) CollectionsKt.listOf(new View[]{titleView, adTagView, messageView, installView, iconView, mediaView})) {
            AnimatableAttachListener attachListener = AnimatableAttachListener.INSTANCE;
            if (view == null) {
                continue;
            }
            view.removeOnAttachStateChangeListener(attachListener);
            Drawable foreground = view.getForeground();
            ShimmerAnimatable animatedForeground;
            if (foreground instanceof ShimmerAnimatable) {
                animatedForeground = (ShimmerAnimatable) foreground;
            } else {
                animatedForeground = null;
            }
            // Only a running animation is cancelled; the foreground is cleared in either case.
            if (animatedForeground != null && animatedForeground.isStarted()) {
                animatedForeground.cancel();
            }
            view.setForeground(null);
        }
        // Asset views are registered here, and setNativeAd comes only at the end, which is the
        // order the native ad view needs to track clicks on them.
        nativeAdView.setHeadlineView(titleView);
        nativeAdView.setBodyView(messageView);
        nativeAdView.setCallToActionView(installView);
        nativeAdView.setIconView(iconView);
        nativeAdView.setMediaView(mediaView);
        MediaContent mediaContent = nativeAd.getMediaContent();
        if (mediaContent != null && mediaView != null) {
            mediaView.setMediaContent(mediaContent);
        }
        if (titleView != null) {
            titleView.setText(nativeAd.getHeadline());
        }
        if (messageView != null) {
            messageView.setText(nativeAd.getBody());
        }
        if (installView != null) {
            // The button is hidden when the ad has no call to action; setText with null then
            // leaves it empty.
            installView.setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.GONE);
        }
        if (installView != null) {
            installView.setText(nativeAd.getCallToAction());
        }
        if (iconView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
        }
        if (iconView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            // The icon is hidden when the ad supplies no image or the image has no drawable.
            iconView.setVisibility((icon != null ? icon.getDrawable() : null) != null ? View.VISIBLE : View.GONE);
        }
        nativeAdView.setNativeAd(nativeAd);
        ApStrategy apStrategy = AdManager.Companion.getInstance().getWholeStrategy();
        // Delay in seconds from the strategy, 10 when there is none
        long delayMillis = (apStrategy != null ? apStrategy.getXfpdaowfuu() : 10) * 1000L;
        if (delayMillis > 0L) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            View containerView = this.containerView;
            View hostView = this.hostView;
            Activity activity = this.activity;
            // lifecycleScope cancels this job when the owner is destroyed, so the delayed step
            // does not outlive that lifecycle.
            BuildersKt.launch(lifecycleScope, dispatcher, CoroutineStart.DEFAULT, new DelayedShowCoroutine(delayMillis, loader, adData, lifecycleOwner, activity, containerView, hostView, null));
        }
        return unit;
    }
}
