package photos

import app.zaltatec.loadPhotoItems
import com.zendevel.artgenerator.ui.picture.PhotoFeature
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the photo screen's lifecycle scope once read permission is granted: fills the grid (LoadPhotoItems.kt). */
class LoadPhotosCoroutine(private val feature: PhotoFeature, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = feature.loadPhotoItems()
}
