/*
 * Loads one ad for a slot and, on success, caches it and wires its callbacks. A fresh AdEntry is
 * created and a Request event is reported, then the loader's createAd runs with a 15-second limit.
 * A non-null result is stored in the entry with the current time and cached. Interstitial and
 * app-open ads get a FullScreenCallback, a Matched event is reported, and a paid listener is
 * attached. Both outcomes end by clearing the loader's loading flag.
 */
package app.ads

import ixdaTec.Advertise as AdEntry
import ixdaTec.AdEventType
import ixdaTec.AdEvent
import ixdaTec.AdSlot
import ixdaTec.AdSource
import appcontext.AppContextHolder as AppHolder
import app.listeners.AdPaidListener
import ixdaTec.AdManager
import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun BaseAdLoader.loadAdCoroutine(
    adSlot: AdSlot,
    loader: BaseAdLoader,
    adUnitId: String
) {
    // Debug log with the slot's name and id, written before anything is reported.
    adLog("\n\u8bf7\u6c42\u5e7f\u544a: " + adSlot.name + " -> " + adSlot.id)
    val adEntry = AdEntry().apply {
        this.slot = adSlot
        this.data = ""
        this.timestamp = 0
        this.container = null
    }
    AdManager.instance.reportInBackground(AdSource.ADVERTISE, AdEvent(adSlot, AdEventType.Request))

    // A null application, a timeout after 15000 ms, or a null result from createAd all leave ad
    // null and take the failure branch.
    val ad = AppHolder.application?.let { app ->
        withTimeoutOrNull(15_000L) {
            adSlot.createAdInstance(loader, app, adUnitId, adEntry)
        }
    }
    if (ad != null) {
        adLog("\u8bf7\u6c42\u6210\u529f: " + adSlot.name + " -> " + adSlot.id)
        adEntry.data = ad
        adEntry.timestamp = System.currentTimeMillis()
        // The entry is cached with its data and timestamp already set, before any callbacks are
        // attached.
        loader.cacheAd(adEntry)

        (adEntry.data as? InterstitialAd)?.let {
            it.fullScreenContentCallback = FullScreenCallback(loader, adEntry)
        }
        (adEntry.data as? AppOpenAd)?.let {
            it.fullScreenContentCallback = FullScreenCallback(loader, adEntry)
        }

        AdManager.instance.reportInBackground(AdSource.ADVERTISE, AdEvent(adEntry.slot, AdEventType.Matched))

        val adPaidListener = AdPaidListener(adEntry, loader)
        // Each listed ad type has its own setOnPaidEventListener, so the call must be dispatched
        // by type; any other type gets no paid listener.
        with(adEntry.data) {
            when (this) {
                is InterstitialAd -> setOnPaidEventListener(adPaidListener)
                is AppOpenAd -> setOnPaidEventListener(adPaidListener)
                is NativeAd -> setOnPaidEventListener(adPaidListener)
                is AdView -> setOnPaidEventListener(adPaidListener)
                else -> {}
            }
        }
    } else {
        adLog(
            "\u8bf7\u6c42\u5e7f\u544a: " + adSlot.name + " -> " + adSlot.id +
                " \u8bf7\u6c42\u5931\u8d25.\n "
        )
    }

    // Runs after both branches, so the loading flag is cleared whether the load succeeded or
    // failed.
    loader.loading.set(false)
}

private fun adLog(message: String) {
    Log.d("AdLoader", message)
}

/** Starts the slot's load in the loader's createAd; the kind-0 AdListenerProxy reports the ad's events. */
private suspend fun AdSlot.createAdInstance(loader: BaseAdLoader, app: Context, adUnitId: String, adEntry: AdEntry): Any? =
    loader.createAd(app, adUnitId, AdListenerProxy(loader, adEntry, this, 0))

/** The coroutine BaseAdLoader.loadAd launches for one slot: runs loadAdCoroutine. */
class AdLoadCoroutine(
    private val adSlot: AdSlot,
    private val loader: BaseAdLoader,
    private val adUnitId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.loadAdCoroutine(adSlot, loader, adUnitId)
}
