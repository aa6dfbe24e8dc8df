package app.zaltatec

import com.zendevel.artgenerator.ui.picture.CameraFeature
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the camera screen's lifecycle scope once its views are set up: starts the camera (CameraInputProvider 0). */
class CameraCoroutine(private val feature: CameraFeature, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CameraInputProvider(feature, 0).invoke()
    }
}
