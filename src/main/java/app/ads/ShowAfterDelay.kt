package app.ads

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ixdaTec.Advertise as AdEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun NativeAdLoader.showAfterDelay(
    delay: Long,
    adEntry: AdEntry,
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    adContainer: View,
    hostView: View?
) {
    delay(delay)
    // A true result from isOffScreen on the main thread skips showing. Otherwise the slot is
    // shown again.
    if (withContext(Dispatchers.Main) {
            isOffScreen(adEntry)
        }) {
        return
    }
    showInContainer(adEntry.slot, lifecycleOwner, activity, adContainer, hostView)
}

/** True when the entry's ad is no longer on screen (destroyed or its view detached): the re-show is skipped. */
private fun isOffScreen(adEntry: AdEntry): Boolean = adEntry.container?.isAttachedToWindow != true

/** The delayed re-show NativeAdBinder launches after binding: runs showAfterDelay. */
class DelayedShowCoroutine(
    private val delay: Long,
    private val loader: NativeAdLoader,
    private val adEntry: AdEntry,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val adContainer: View,
    private val hostView: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loader.showAfterDelay(delay, adEntry, lifecycleOwner, activity, adContainer, hostView)
}
