package app.generate

import android.content.Context
import com.zendevel.artgenerator.data.GenerateResult

suspend fun ArtViewModel.resultSaveCoroutine(result: Any?, context: Context) {
    // createResult turns the untyped result into a GenerateResult before it is saved.
    val generateResult: GenerateResult = createResult(result)
    saveResult(context, generateResult)
}
