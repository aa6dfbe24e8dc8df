package app.generate

import android.content.Context
import com.zendevel.artgenerator.data.GenerateResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ArtViewModel.resultSaveCoroutine(result: Any?, context: Context) {
    // getResult turns the untyped result into a GenerateResult before it is saved.
    val generateResult: GenerateResult = getResult(result)
    saveResultImage(context, generateResult)
}

/** Java-facing form: ArtViewModel.saveResult launches this with a null completion. */
class ResultSaveCoroutine(val viewModel: ArtViewModel, val item: Any?, val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resultSaveCoroutine(item, context)
}
