package app.zaltatec

import kotlinx.coroutines.delay

suspend fun StorageActivity.delayedFinish() {
    // If cancelled during this 50 ms wait, finishLoadData is never called.
    delay(50)
    resultCallback.invoke()
}
