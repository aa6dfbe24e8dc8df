package app.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.fenvalio.remote.Success
import app.media.AppUtils
import com.zendevel.artgenerator.data.GenerateResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by ArtViewModel for its lifetime: each generated result is kept in resultCache under its
 * style (getResult reads it) and counts one generation of the day (isDailyLimitReached reads the count).
 */
class InitCoroutine(
    private val viewModel: ArtViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.statusLiveData as LiveData<Any?>).asFlow().collect {
            val result = (it as? Success)?.model as? GenerateResult ?: return@collect
            viewModel.resultCache[result.style] = result
            AppUtils.putPreference(ArtViewModel.getDailyCount() + 1, "key_image_art_nums")
        }
    }
}
