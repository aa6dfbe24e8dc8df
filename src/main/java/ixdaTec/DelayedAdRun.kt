package ixdaTec

import app.jalrinia.CoroutineUtils

// ——— Job：延迟后拉取策略 ———
internal suspend fun AdManager.delayedAdRun(delayMs: Long) {
    // The strategy fetch starts only after delayMs has elapsed.
    CoroutineUtils.delay(delayMs)
    fetchWholeStrategy()
}
