package ixdaTec

import kotlinx.coroutines.delay

// ——— Job：延迟后拉取策略 ———
internal suspend fun AdManager.delayedAdRun(delayMs: Long) {
    // The strategy fetch starts only after delayMs has elapsed.
    delay(delayMs)
    fetchWholeStrategy()
}
