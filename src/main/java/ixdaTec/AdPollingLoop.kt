package ixdaTec

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// ——— Job：标志为真时每 150ms 轮询一次 ———
internal suspend fun AdManager.pollAds(scope: CoroutineScope) {
    // Exits once isReady turns false or the scope is cancelled.
    while (isReady && scope.isActive) {
        delay(150L)
    }
}
