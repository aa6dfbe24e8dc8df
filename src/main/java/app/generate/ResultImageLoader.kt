package app.generate

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.fenvalio.remote.Success
import app.media.BitmapDecoder
import app.media.ImageSaver
import app.model.EncodingType
import coil.imageLoader
import coil.request.ImageRequest
import com.zendevel.artgenerator.data.GenerateResult

suspend fun ArtViewModel.loadResultImage(result: GenerateResult) {
    val url = result.url
    val bitmap: Bitmap?
    // 2. 根据格式下载并解码
    if (result.rtype == EncodingType.BASE64) {
        // --- Base64 处理分支 ---
        bitmap = BitmapDecoder.decodeBitmap(url)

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
        loadingIds.remove(url)
        return
    }
    try {
        // 3. 使用封装好的工具类保存
        ImageSaver.Instance.saveToGallery(context, bitmap)
        loadingLiveData.le1eE1E1(Success(""))
        completedIds.add(url)

    } catch (e: Exception) {
        // Saving failures are ignored; the id is still released below
    } finally {
        // This runs whether or not the save succeeds, but completedIds gets the url only after a
        // successful save.
        loadingIds.remove(url)
    }

}
