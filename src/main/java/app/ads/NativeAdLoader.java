/*
 * Loads native ads through the SDK's AdLoader and keeps at most one loaded ad per slot id in a
 * concurrent map. createAd suspends until the native-ad callback or the listener proxy resumes it.
 * cacheAd replaces and destroys any older ad for the same slot, and showInContainer launches a
 * coroutine on the owner's lifecycle scope to bind an ad into a view. The static destroyAd
 * releases an ad's NativeAd and clears its container, and ActivityLifecycleWatcher also calls it.
 * One boolean serves as both the attached marker and the full-screen-showing flag.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ixdaTec.Advertise;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class NativeAdLoader extends BaseAdLoader {
    
    /**
     * Maps a slot id to the current Advertise for that slot; there is at most one entry per id,
     * because cacheAd removes the old entry first.
     */
    public final ConcurrentHashMap cachedAds;
    public final ConcurrentHashMap<Integer, ViewAttachListener> attachListeners;
    /**
     * A synchronized list, so single add and remove calls need no extra locking; iterating still
     * needs the list's own lock.
     */
    public final List activeAds;
    /**
     * Set true on every attach, and also read and written through the fullScreenShowing accessors,
     * so both uses share this one flag.
     */
    public boolean attached;

    public static final Lazy lazyInstance;

    public NativeAdLoader() {
        this.cachedAds = new ConcurrentHashMap();
        this.attachListeners = new ConcurrentHashMap();
        
        List<Advertise> synchronizedList = Collections.synchronizedList(new ArrayList());
        Intrinsics.checkNotNullExpressionValue(synchronizedList, "synchronizedList(...)");
        this.activeAds = synchronizedList;
    }

    @Override
    public final void onAdAttached(Advertise advertise) {
        Intrinsics.checkNotNullParameter(advertise, "advertise");
        super.onAdAttached(advertise);
        // Set after the base work, so getFullScreenShowing returns true from here until
        // setFullScreenShowing(false) is called.
        this.attached = true;
        
        // For a disabled slot the container is hidden instead of being left as an empty area.
        if (!AdManager.Companion.getInstance().canShow(advertise.slot)) {
            View container = advertise.container;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void cacheAd(Advertise advertise) {
        Intrinsics.checkNotNullParameter(advertise, "advertise");
        ConcurrentHashMap cache = this.cachedAds;
        // The previous ad for this slot is removed and destroyed first; destroyAd ignores null, so
        // the first ad for a slot passes straight through. Example: caching ad B for slot 3 while
        // A is stored destroys A's NativeAd and leaves B in the map.
        destroyAd((Advertise) cache.remove(advertise.slot.id));
        cache.put(advertise.slot.id, advertise);
        // The base cacheAd runs only after the map already holds the new ad.
        super.cacheAd(advertise);
    }

    @Override
    public final Object createAd(Context context, String adUnitId, AdListenerProxy adListener, Continuation continuation) {
        // The suspend call resumes through NativeLoadCallback or AdListenerProxy, both given this
        // continuation. The value of getResult becomes the suspend result.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        
        // A new AdLoader is built on each call, so each createAd starts its own SDK request tied
        // to its own continuation, with default native ad options.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
            .forNativeAd(new NativeLoadCallback(this, cancellableContinuationImpl))
            .withAdListener(new AdListenerProxy(adListener, this, cancellableContinuationImpl, 1))
            .withNativeAdOptions(new NativeAdOptions.Builder().build())
            .build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        
        // loadAd only starts the request; the result arrives later through the callbacks.
        adLoader.loadAd(new AdRequest.Builder().build());
        return cancellableContinuationImpl.getResult();
    }

    public final void showInContainer(AdSlot id, LifecycleOwner lifecycleOwner, Activity activity, View container, View hostView) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "container");
        // Runs on the Default dispatcher inside the owner's lifecycle scope, so the bind coroutine
        // is cancelled when that lifecycle is destroyed. hostView is the one argument not checked
        // for null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new NativeAdBindCoroutine(this, container, id, lifecycleOwner, activity, hostView, null));
    }

    /** While a full-screen ad is on screen, native ads wait (AdManager sets it). */
    public final boolean getFullScreenShowing() {
        return attached;
    }

    public final void setFullScreenShowing(boolean showing) {
        attached = showing;
    }

    @Override
    public final void destroyAd(AdSlot id) {
        // Removes the slot's ad from the cache and releases it; an empty slot gives null, which
        // the static overload ignores.
        destroyAd((Advertise) cachedAds.remove(id.id));
    }

    /**
     * Static, so code holding only an Advertise, such as the lifecycle watcher, can release it
     * without a loader instance.
     */
    public static void destroyAd(Advertise advertise) {
        Object data;
        if (advertise == null) {
            return;
        }
        try {
            data = advertise.data;
            // Only NativeAd data is destroyed; for any other data type nothing is released, but
            // the container is still cleared.
            NativeAd nativeAd = data instanceof NativeAd ? (NativeAd) data : null;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            advertise.container = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    static {
        // Must run before the instance field below reads lazyInstance, which is why this block
        // comes first in the source.
        lazyInstance = LazyKt.lazy(AdFactory.NATIVE_FACTORY);
    }

    public static final NativeAdLoader instance = (NativeAdLoader) lazyInstance.getValue();
}
