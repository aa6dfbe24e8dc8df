package app.art.actions

import app.generate.DefaultArtViewModel
import com.zendevel.artgenerator.ui.art.ImageResultFeature
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the result screen's picture to the gallery: started by its save button (API 30 and up)
 * and, below that, once the write permission is granted (ResultCallback 1).
 */
class SaveImageTask(val feature: ImageResultFeature, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (feature.viewModel.value as DefaultArtViewModel).saveResultImage(feature, feature.result)
    }
}
