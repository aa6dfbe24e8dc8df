package ixdaTec

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Polls every 150 ms while the flag is true
internal suspend fun AdManager.pollAds(scope: CoroutineScope) {
    // Exits once fullScreenAdShowing turns false or the scope is cancelled.
    while (fullScreenAdShowing && scope.isActive) {
        delay(150L)
    }
}
