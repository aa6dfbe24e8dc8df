/*
 * Binds a cached native ad into a container view, or defers the binding until the container is
 * ready. It looks up the NativeAdView, runs ShimmerBinder on the main thread with the canShow
 * result, and stops if the slot can't be shown. It then polls until no full-screen ad is showing,
 * the lifecycle is resumed and the activity is on top. One ViewAttachListener is kept per
 * container hashCode. If the layout is detached, too little is visible, or a RecyclerView host is
 * scrolling, it registers a listener and returns. Otherwise it shows the cached ad on the main
 * thread, or retries showInContainer after 5 seconds when the group still has an ad available.
 */
package app.ads

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ixdaTec.AdSlot
import app.attrs.ViewIds
import app.media.ActivityTracker
import ixdaTec.AdManager
import kotlin.coroutines.Continuation
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal suspend fun NativeAdLoader.bindNativeAd(
    scope: CoroutineScope,
    adContainer: View,
    adSlot: AdSlot,
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    hostView: View?
) {
    // A failed lookup becomes null, which later sends the call down the wait-for-attach branch.
    val nativeAdLayout = try {
        adContainer.findViewById<NativeAdView>(ViewIds.native_layout)
    } catch (ex: Exception) {
        ex.message
        null
    }
    val isEnabled = AdManager.instance.canShow(adSlot)
    withContext(Dispatchers.Main) {
        ShimmerBinder(nativeAdLayout, isEnabled, null).invoke(this, null)
    }
    if (!isEnabled) return

    val lifecycle = lifecycleOwner.lifecycle
    // Wait until the owner is resumed and its activity is on top; stop waiting once the scope is no longer active
    while (fullScreenShowing || lifecycle.currentState < Lifecycle.State.RESUMED ||
        activity != ActivityTracker.INSTANCE.topActivity
    ) {
        // Polls every 200 ms. When the scope is no longer active, the loop breaks and execution
        // continues below; it does not return.
        if (!scope.isActive) {
            break
        }
        delay(200)
    }

    val attachListener = attachListeners.let {
        // Keyed by the container's hashCode, so repeated binds of the same container reuse one
        // listener instead of registering a new one each time.
        it[adContainer.hashCode()] ?: ViewAttachListener(
            this,
            adSlot,
            lifecycleOwner,
            activity,
            adContainer,
            hostView
        ).also { listener -> it[adContainer.hashCode()] = listener }
    }

    if (nativeAdLayout != null && nativeAdLayout.isAttachedToWindow) {
        if (hostView != null) {
            // The width is read inside a posted runnable, and the coroutine suspends until that
            // runnable runs on the view's queue.
            val width = suspendCancellableCoroutine<Int> { continuation ->
                nativeAdLayout.post {
                    continuation.resume(nativeAdLayout.width)
                }
            }
            // When too little of the layout is visible, a ScrollChangeListener on the host view
            // takes over and this call ends.
            if (!attachListener.isEnoughVisible(width)) {
                attachListener.hostView?.setOnScrollChangeListener(
                    ScrollChangeListener(
                        attachListener,
                        attachListener.loader
                    )
                )
                return
            }
        }
    } else {
        // The layout is missing or detached, so the listener waits for the container to attach.
        attachListener.container.addOnAttachStateChangeListener(attachListener)
        return
    }

    // While a RecyclerView host is still scrolling, binding is handed to a RecyclerScrollListener.
    if (hostView is RecyclerView &&
        hostView.scrollState != RecyclerView.SCROLL_STATE_IDLE
    ) {
        val scrollHost = attachListener.hostView
        if (scrollHost is RecyclerView) {
            scrollHost.addOnScrollListener(
                RecyclerScrollListener(attachListener, attachListener.loader)
            )
        }
        return
    }

    val adEntry = getAd(adSlot)
    if (adEntry != null) {
        withContext(Dispatchers.Main) {
            ShowNativeAdCoroutine(this@bindNativeAd, adEntry, lifecycleOwner, activity, adContainer, hostView, null).invoke(this, null)
        }

    } else if (AdManager.instance.hasAvailableInGroup(adSlot)) {
        // With no cached ad but one available in the group, the method waits 5 seconds and runs
        // the whole show sequence again.
        delay(5_000)
        showInContainer(adSlot, lifecycleOwner, activity, adContainer, hostView)
    }
}

/** The coroutine NativeAdLoader.showInContainer launches: runs bindNativeAd for one container. */
class NativeAdBindCoroutine(
    private val loader: NativeAdLoader,
    private val adContainer: View,
    private val adSlot: AdSlot,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val hostView: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loader.bindNativeAd(scope, adContainer, adSlot, lifecycleOwner, activity, hostView)
}
