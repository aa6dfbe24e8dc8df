package app.ads

import app.adcore.AdEntry
import ixdaTec.AdEventType
import app.adcore.AdResult
import ixdaTec.AdSlot
import app.adcore.AdSource
import app.core.AppHolder
import app.listeners.AdPaidListener
import app.provider.AdProvider
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads one ad for the slot and queues it on success. The loader's loading flag is cleared whether
 * or not the load succeeds.
 */
internal suspend fun BaseAdLoader.loadAdCoroutine(
    adRequest: AdSlot,
    loader: BaseAdLoader,
    adUnitId: String
) {
    adLog("\n\u8bf7\u6c42\u5e7f\u544a: " + adRequest.name + " -> " + adRequest.id)
    val adEntry = AdEntry().apply {
        this.slot = adRequest
        this.data = ""
        this.timestamp = 0
        this.container = null
    }
    AdProvider.adManager().requestInBackground(AdSource.ADVERTISE, AdResult(adRequest, AdEventType.Request))

    // With no application or after 15 s without an ad, ad is null and the failure branch runs.
    val ad = AppHolder.application?.let { app ->
        withTimeoutOrNull(15_000L) {
            adRequest.createAdInstance(loader, app, adUnitId, adEntry)
        }
    }
    if (ad != null) {
        adLog("\u8bf7\u6c42\u6210\u529f: " + adRequest.name + " -> " + adRequest.id)
        adEntry.data = ad
        // The timestamp is set only on success, when the entry enters the queue.
        adEntry.timestamp = System.currentTimeMillis()
        loader.adQueue.add(adEntry)

        (adEntry.data as? InterstitialAd)?.let {
            it.fullScreenContentCallback = FullScreenCallback(loader, adEntry)
        }
        (adEntry.data as? AppOpenAd)?.let {
            it.fullScreenContentCallback = FullScreenCallback(loader, adEntry)
        }

        AdProvider.adManager().requestInBackground(AdSource.ADVERTISE, AdResult(adEntry.slot, AdEventType.Matched))

        val adPaidListener = AdPaidListener(adEntry, loader)
        // Types other than these four get no paid-event listener.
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
            "\u8bf7\u6c42\u5e7f\u544a: " + adRequest.name + " -> " + adRequest.id +
                " \u8bf7\u6c42\u5931\u8d25.\n "
        )
    }

    // Runs on both branches so the flag is never left set after an attempt.
    loader.isLoading.set(false)
}
