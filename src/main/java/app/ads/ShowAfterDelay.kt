package app.ads

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adcore.AdEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AdLoader.showAfterDelay(
    delay: Long,
    adEntry: AdEntry,
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    adContainer: View,
    hostView: View
) {
    delay(delay)
    // A true result from ReadinessCheck on the main thread skips showing. Otherwise the slot is
    // shown again.
    if (withContext(Dispatchers.Main) {
            ReadinessCheck(adEntry)
        }) {
        return
    }
    showInContainer(adEntry.slot, lifecycleOwner, activity, adContainer, hostView)
}
