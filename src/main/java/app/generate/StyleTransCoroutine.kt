/*
 * Runs one style-transfer request after a fixed five-second pause and reports the outcome only
 * through statusLiveData. The extension function checks the daily limit and a token from
 * TokenProvider, then JPEG-encodes the bitmap to a Base64 string. It sends that string with the
 * option's style through ArtApi and maps the transformed reply to Success or Failure.
 * StyleTransCoroutine wraps the function as a suspend lambda so callers can launch it.
 */
package app.generate

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.Failure
import app.fenvalio.remote.ApiType
import app.fenvalio.remote.Success
import app.fenvalio.remote.TokenProvider
import kotlinx.coroutines.delay
import styles.StyleOption
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.StyleTrans
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ArtViewModel.styleTransCoroutine(styleType: StyleOption, inputBitmap: Bitmap) {
    // The pause comes before every check, so even a limited or token-less call reports its failure
    // only after five seconds.
    delay(5000L)
    // When isDailyLimitReached returns true the call ends with code 1026 and no request is made.
    if (ArtViewModel.isDailyLimitReached()) {
        statusLiveData.postValue(Failure(1026))
        return
    }
    val uid = TokenProvider.fetch()
    // A null or empty token ends the call with code 400 before any client is built.
    if (TextUtils.isEmpty(uid)) {
        statusLiveData.postValue(Failure(400))
        return
    }
    val client = ApiConfigFactory.create(ApiType.STYLE_TRANS)
    val api = client.getRetrofit().create(ArtApi::class.java)
    val result = try {
        val sType = styleType.style
        val imgStr = try {
            val baos = ByteArrayOutputStream()
            // Quality 100 keeps the most JPEG detail, and NO_WRAP below puts the whole Base64 text
            // on one line.
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes = baos.toByteArray()
            Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        } catch (e: java.lang.Exception) {
            ""
        }
        api.styleTransfer(sType, uid, imgStr)
            .transform()
    } catch (e: Exception) {
        // Any exception from the request or from transform becomes Failure 400 with the exception
        // message.
        Failure(400, e.message)
    }

    when (result) {
        is Success -> {
            // A Success whose image is null or empty is still posted as Failure 400, with the
            // service's error_msg as the message.
            val response = result.model as StyleTrans
            val imgResult = response.image
            if (!imgResult.isNullOrEmpty()) {
                statusLiveData.postValue(
                    Success(GenerateResult(styleType.name, response.image)))
            } else {
                statusLiveData.postValue(Failure(400, response.error_msg))
            }
        }
        is Failure -> {
            statusLiveData.postValue(Failure(result.code, result.message ?: ""))
        }
        else -> {}
    }
}

/** Java-facing coroutine body of StyleFeature (styleTransCoroutine for one Baidu option). */
class StyleTransCoroutine(
    private val viewModel: ArtViewModel,
    private val styleType: StyleOption,
    private val bitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.styleTransCoroutine(styleType, bitmap)
}
