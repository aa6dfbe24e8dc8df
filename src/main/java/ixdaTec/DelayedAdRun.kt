package ixdaTec

import kotlinx.coroutines.delay

// Fetches the strategy after a delay
internal suspend fun AdManager.delayedAdRun(delayMs: Long) {
    // The strategy fetch starts only after delayMs has elapsed.
    delay(delayMs)
    fetchWholeStrategy()
}
