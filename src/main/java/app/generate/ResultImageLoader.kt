package app.generate

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.fenvalio.remote.Failure
import app.fenvalio.remote.Success
import app.media.AppUtils
import app.media.ImageSaver
import app.model.EncodingType
import coil.imageLoader
import coil.request.ImageRequest
import com.zendevel.artgenerator.data.GenerateResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ArtViewModel.loadResultImage(result: GenerateResult, context: Context) {
    val url = result.result
    val bitmap: Bitmap?
    // 2. 根据格式下载并解码
    if (result.rtype == EncodingType.BASE64) {
        // --- Base64 处理分支 ---
        bitmap = AppUtils.decodeBitmap(url)

    } else {
        // --- URL 处理分支 ---
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        // This suspends until Coil finishes, and a failed load leaves drawable null.
        val drawable = context.imageLoader
            .execute(request)
            .drawable

        bitmap = drawable?.toBitmap()
    }
    // Without a bitmap the url is released but never marked completed.
    if (bitmap == null) {
        inProgressIds.remove(url)
        return
    }
    try {
        // 3. 使用封装好的工具类保存
        ImageSaver.saveToGallery(context, bitmap)
        loadingLiveData.postValue(Success(""))
        completedIds.add(url)

    } catch (e: Exception) {
        // A failed save ends the loading state as a Failure; the id is still released below
        loadingLiveData.postValue(Failure(400, e.message))
    } finally {
        // This runs whether or not the save succeeds, but completedIds gets the url only after a
        // successful save.
        inProgressIds.remove(url)
    }

}

/** Java-facing form: ArtViewModel.saveResultImage runs this on the IO dispatcher with a null completion. */
class ResultImageLoader(val result: GenerateResult, val resultId: String, val context: Context, val viewModel: ArtViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadResultImage(result, context)
}
