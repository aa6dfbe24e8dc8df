/*
 * Loads an anchored adaptive banner for the activity on top and suspends the calling coroutine
 * until the AdViewListener attached to the view settles the load. The loader is a lazily built
 * singleton from the banner factory. createAd returns null at once when no activity is tracked.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import app.media.ActivityTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader extends BaseAdLoader {
    public static final Lazy lazyInstance = LazyKt.lazy(AdFactory.BANNER_FACTORY);

    /**
     * Reading the value here builds the instance when the class initializes, so the lazy wrapper
     * defers nothing beyond class loading.
     */
    public static final BannerAdLoader instance = (BannerAdLoader) lazyInstance.getValue();

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    @Override
    public final Object createAd(Context context, String adUnitId, AdListenerProxy adListener, Continuation continuation) {
        Activity topActivity = ActivityTracker.INSTANCE.getTopActivity();
        Objects.toString(topActivity);
        // Returning null instead of suspending tells the caller that no banner was attempted.
        if (topActivity == null) {
            return null;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's job, so cancelling the caller cancels the wait.
        cancellable.initCancellability();
        final AdView adView = new AdView(topActivity);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The width is converted to dp; for example, 1080 px at density 2.625 gives 411.
        AdSize anchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
        Intrinsics.checkNotNullExpressionValue(anchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        adView.setAdSize(anchoredAdaptiveBannerAdSize);
        adView.setAdUnitId(adUnitId);

        // Request a collapsible banner anchored at the bottom
        Bundle bundle = new Bundle();
        bundle.putString("collapsible", "bottom");
        // Each request gets a new random id.
        bundle.putString("collapsible_request_id", UUID.randomUUID().toString());

        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        adView.loadAd(request);
        adView.setAdListener(new AdViewListener(adListener, this, cancellable, adView));
        // Yields COROUTINE_SUSPENDED until the listener resumes the continuation, or the value
        // itself if the continuation was already resumed.
        return cancellable.getResult();
    }
}
