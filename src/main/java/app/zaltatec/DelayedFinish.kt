package app.zaltatec

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun PhotoPickerFragment.delayedFinish() {
    // If cancelled during this 50 ms wait, resultCallback is never called.
    delay(50)
    resultCallback.invoke()
}

/** Launched in the picker host's lifecycle scope once the photo picker is open: runs delayedFinish. */
class DelayedFinish(private val host: PhotoPickerFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.delayedFinish()
}
