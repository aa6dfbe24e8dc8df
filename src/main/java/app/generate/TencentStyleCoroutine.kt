/*
 * Sends one image to a TENCENT-type endpoint after a five-second pause and posts the outcome to
 * statusLiveData. The style's action string picks a TencentAction, and that action decides which
 * keys the request map holds. The bitmap goes into the map as a one-line Base64 JPEG. The reply is
 * transformed into Success or Failure, and a Success whose Response holds an Error is still posted
 * as a Failure. TencentStyleCoroutine lets callers launch this as a suspend lambda.
 */
package app.generate

import android.graphics.Bitmap
import android.util.Base64
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.TencentAction
import app.fenvalio.remote.Failure
import app.fenvalio.remote.ApiType
import app.fenvalio.remote.Success
import com.zendevel.artgenerator.data.TencentResp
import kotlinx.coroutines.delay
import app.fenvalio.error.toErrorCode
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.ImageStyle
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ArtViewModel.tencentStyleCoroutine(style: ImageStyle, inputBitmap: Bitmap) {
    delay(5000L)
    if (ArtViewModel.isDailyLimitReached()) {
        statusLiveData.postValue(Failure(1026))
        return
    }
    // valueOf needs style.action to match a TencentAction name exactly, including case, and it is
    // called outside any try block.
    val action = TencentAction.valueOf(style.action)
    val imgStr = try {
        val baos = ByteArrayOutputStream()
        inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageBytes = baos.toByteArray()
        Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    } catch (e: java.lang.Exception) {
        ""
    }
    val params: Map<String, Any>
    when (action) {
        TencentAction.IMAGE_TO_IMAGE -> {
            // IMAGE_TO_IMAGE sends the style inside a one-element list under Styles, while
            // GENERATE_AVATAR sends it as a single Style string.
            params = mapOf(
                "Styles" to listOf(style.style),
                "LogoAdd" to 0,
                "InputImage" to imgStr
            )
        }
        TencentAction.GENERATE_AVATAR -> {
            params = mapOf(
                "Style" to style.style,
                "LogoAdd" to 0,
                "InputImage" to imgStr
            )
        }
        TencentAction.STYLE_IMAGE -> {
            // STYLE_IMAGE needs a numeric style: "12" becomes FilterType 12, while a non-numeric
            // value such as "ink" posts Failure 400.
            val style = style.style.toIntOrNull()
            if (style == null) {
                statusLiveData.postValue(Failure(400))
                return
            }
            params = mapOf(
                "FilterType" to style,
                "Image" to imgStr
            )
        }
        else -> {
            // Every other action ends with code 400 before any request is made.
            statusLiveData.postValue(Failure(400))
            return
        }
    }

    val client = ApiConfigFactory.create(ApiType.TENCENT)
    val api = client.getRetrofit().create(ArtApi::class.java)
    val result = try {
        api.invokeTencentAction(
            action.action,
            params
        ).transform()
    } catch (e: Exception) {
        // Exceptions from the call or from transform become Failure 400.
        Failure(400, e.message)
    }
    when (result) {
        is Success -> {
            val resp = result.model as TencentResp
            // A transport success can still carry a service error, which toErrorCode turns into an
            // app code.
            if (resp.Response.Error != null) {
                val errorCode = resp.Response.Error.toErrorCode()
                statusLiveData.postValue(Failure(errorCode))
            } else {
                // The result is labelled with the raw style value rather than a display name.
                statusLiveData.postValue(Success(
                    GenerateResult(
                        style.style,
                        resp.Response.ResultImage
                    )
                ))
            }
        }
        is Failure -> {
            // Only the code is reposted, so any message on the Failure is dropped here.
            statusLiveData.postValue(Failure(result.code))
        }
        else -> {}
    }
}

/** Java-facing coroutine body of ImageStyleFeature (tencentStyleCoroutine for one Home style). */
class TencentStyleCoroutine(
    private val viewModel: ArtViewModel,
    private val style: ImageStyle,
    private val bitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.tencentStyleCoroutine(style, bitmap)
}
