package ixdaTec

import app.jalrinia.CoroutineUtils

// Fetches the strategy after a delay
internal suspend fun AdManager.delayedAdRun(delayMs: Long) {
    // The strategy fetch starts only after delayMs has elapsed.
    CoroutineUtils.delay(delayMs)
    fetchWholeStrategy()
}
