/*
 * Loads and shows app-open ads through the Google Mobile Ads SDK as a BaseAdLoader. createAd
 * suspends the calling coroutine until AppOpenLoadCallback resumes it with the load result. The
 * single instance comes from a lazy built on AdFactory's app-open entry. Before showing, any open
 * SDK ad activity is finished, and isCacheable reports these ads as not cacheable.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ixdaTec.Advertise;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.media.ActivityTracker;

public final class AppOpenAdLoader extends BaseAdLoader {
    
    public static final Lazy lazyInstance;

    static {
        lazyInstance = LazyKt.lazy(AdFactory.APP_OPEN_FACTORY);
    }

    /**
     * Static initialisation order matters: lazyInstance is set in the static block above before
     * getValue runs here, and getValue creates the loader during class loading.
     */
    public static final AppOpenAdLoader instance = (AppOpenAdLoader) lazyInstance.getValue();

    @Override
    public final void onAdAttached(Advertise advertise) {
        Intrinsics.checkNotNullParameter(advertise, "advertise");
        super.onAdAttached(advertise);
    }

    @Override
    public final void show(Advertise advertise, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Finishes any open AdActivity first, so no earlier SDK ad screen stays open when this ad
        // is shown.
        ActivityTracker.INSTANCE.finishActivityOfClass(AdActivity.class);
        super.show(advertise, activity);
    }

    @Override
    public final boolean isCacheable() {
        // Returns false for every app-open ad, unlike the native loader, which keeps one ad per
        // slot.
        return false;
    }

    @Override
    public final Object createAd(Context context, String adUnitId, AdListenerProxy adListener, Continuation continuation) {
        // Wraps the caller's continuation in a cancellable one with resume mode 1, so the waiting
        // coroutine can be cancelled while the SDK load is pending.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        // The 1 is the SDK's orientation argument (portrait). The callback receives this loader,
        // the continuation to resume, and the listener.
        AppOpenAd.load(context, adUnitId, request, 1,
                new AppOpenLoadCallback(this, cancellableContinuationImpl, adListener));
        
        // getResult returns the suspension marker until the callback resumes the continuation, or
        // the value at once if it has already resumed.
        return cancellableContinuationImpl.getResult();
    }

    @Override
    public final void onAdRemoved(Advertise advertise) {
        Intrinsics.checkNotNullParameter(advertise, "advertise");
        super.onAdRemoved(advertise);
    }
}
