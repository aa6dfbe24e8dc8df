package app.ads

import ixdaTec.AdSlot
import ixdaTec.Advertise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits for an ad of the slot: starts a load, then takes the queued ad once there is one (BaseAdLoader.getAd bounds the wait). */
class GetAdCoroutine(
    private val loader: BaseAdLoader,
    private val slot: AdSlot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Advertise? {
    override suspend fun invoke(scope: CoroutineScope): Advertise? {
        loader.loadAd(slot)
        while (true) {
            loader.pollAd(slot)?.let { return it }
            delay(100)
        }
    }
}
