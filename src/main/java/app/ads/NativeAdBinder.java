package app.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Eilil1il1_2;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zendevel.artgenerator.data.ApStrategy;

import java.util.List;

import ixdaTec.AdManager;

import shimmer.AnimatableAttachListener;
import animation.AnimatedForegroundDrawable;

import llie.l1EEEil1_2;

import manager.ManagerHolder;

import app.attrs.ViewIds;

/**
 * Coroutine step that binds a NativeAd into the native_layout found in the container, clears
 * animated placeholders from its asset views, then schedules DelayedShowCoroutine. Missing child
 * views are skipped one by one.
 */
public final class NativeAdBinder extends iEiEE11.eeleeeEE_2 implements l1li.l11lii1_2 {
    public final AdsController adManager;

    public final View containerView;

    public final adcore.AdData adData;

    public final Object nativeAd;

    public final Eilil1il1_2 lifecycleOwner;

    public final Activity activity;

    public final View adView;

    public NativeAdBinder(AdsController adManager, View containerView, adcore.AdData adData, Object nativeAd,
                          Eilil1il1_2 lifecycleOwner, Activity activity, View adView,
                          lEei1eee.lll1il1Ei1_2 continuation) {
        super(2, continuation);
        this.adManager = adManager;
        this.containerView = containerView;
        this.adData = adData;
        this.nativeAd = nativeAd;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final lEei1eee.lll1il1Ei1_2 elEEEee(Object value, lEei1eee.lll1il1Ei1_2 continuation) {
        return new NativeAdBinder(this.adManager, this.containerView, this.adData, this.nativeAd, this.lifecycleOwner, this.activity, this.adView, continuation);
    }

    @Override
    public final Object i1liil(Object scope, Object completion) {
        return ((NativeAdBinder) elEEEee((llie.Eele1llE_2) scope, (lEei1eee.lll1il1Ei1_2) completion)).ill1E(eEEeE1ile.ill1E_2.EEEeiliE1);
    }

    @Override
    public final Object ill1E(Object data) {
        El1EliE.le1eel_2.Eelll(data);
        View contentView = this.containerView;
        eEEeE1ile.i1lEei1iE1_2 configKey = AdsController.configKey;
        AdsController adsController = this.adManager;
        adsController.getClass();
        Drawable drawable = null;
        NativeAdView nativeAdView;
        try {
            // A failed lookup or cast leaves null. Without a NativeAdView the step returns before
            // adData is touched.
            nativeAdView = (NativeAdView) contentView.findViewById(ViewIds.native_layout);
        } catch (Exception e) {
            e.getMessage();
            nativeAdView = null;
        }
        eEEeE1ile.ill1E_2 unit = eEEeE1ile.ill1E_2.EEEeiliE1;
        if (nativeAdView == null) {
            return unit;
        }
        adcore.AdData adData = this.adData;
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
        for (View view : (List<View>) El1EliE.le1eel_2.E1lEeleiEE(new View[]{titleView, adTagView, messageView, installView, iconView, mediaView})) {
            AnimatableAttachListener attachListener = AnimatableAttachListener.INSTANCE;
            if (view == null) {
                continue;
            }
            view.removeOnAttachStateChangeListener(attachListener);
            Drawable foreground = view.getForeground();
            AnimatedForegroundDrawable animatedForeground;
            if (foreground instanceof AnimatedForegroundDrawable) {
                animatedForeground = (AnimatedForegroundDrawable) foreground;
            } else {
                animatedForeground = null;
            }
            if (animatedForeground != null && animatedForeground.isStarted()) {
                animatedForeground.cancel();
            }
            view.setForeground(null);
        }
        // Asset views are registered before setNativeAd, so the SDK knows them when the ad is
        // attached.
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
        int hidden = 8;
        if (installView != null) {
            // The call-to-action view is GONE when the ad has no call to action, and VISIBLE
            // otherwise.
            installView.setVisibility(nativeAd.getCallToAction() != null ? 0 : 8);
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
            // The icon is shown only when the ad has an icon with a drawable; otherwise it is
            // GONE.
            iconView.setVisibility((icon != null ? icon.getDrawable() : drawable) != null ? 0 : hidden);
        }
        nativeAdView.setNativeAd(nativeAd);
        eEEeE1ile.i1lEei1iE1_2 configKeyHolder = AdManager.defaultContext;
        ApStrategy apStrategy = ((AdManager) ManagerHolder.getInstance()).getWholeStrategy();
        // Delay in seconds from the strategy, 10 when there is none
        long delayMillis = (apStrategy != null ? apStrategy.getXfpdaowfuu() : 10) * 1000L;
        // A value of zero or less schedules no delayed step.
        if (delayMillis > 0L) {
            Eilil1il1_2 lifecycleOwner = this.lifecycleOwner;
            androidx.lifecycle.l1Eeele1E_2 lifecycleScope = E1i1l.lll1il1Ei1_2.lll1elEeE(lifecycleOwner);
            iEie1.le1eel_2 main = l1EEEil1_2.EEEeiliE1;
            View containerView = this.containerView;
            View adView = this.adView;
            adcore.AdData adData2 = this.adData;
            Activity activity = this.activity;
            // The delayed step runs in the lifecycle scope; this step returns without waiting for
            // it.
            eEe1e1ieE.EEil1iEll_2.i11eElie1E(lifecycleScope, main, new DelayedShowCoroutine(delayMillis, adsController, adData2, lifecycleOwner, activity, containerView, adView, null), 2);
        }
        return unit;
    }
}
