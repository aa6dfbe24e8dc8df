package app.generate

import android.graphics.Bitmap
import android.util.Base64
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.ClickAction
import app.fenvalio.remote.Failure
import app.fenvalio.remote.ServiceType
import app.fenvalio.remote.Success
import app.jalrinia.CoroutineUtils
import app.context.IntParser
import app.errors.ErrorMapper
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.ImageStyle
import java.io.ByteArrayOutputStream

suspend fun ArtViewModel.tencentStyleCoroutine(style: ImageStyle, inputBitmap: Bitmap) {
    CoroutineUtils.delay(5000L)
    if (ArtViewModel.hasQuotaLeft()) {
        statusLiveData.value = Failure(1026)
        return
    }
    // valueOf throws for a name not in ClickAction, and nothing here catches it.
    val action = ClickAction.valueOf(style.action)
    // If compression fails the image string is empty and the request is still built.
    val imgStr = try {
        val baos = ByteArrayOutputStream()
        inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageBytes = baos.toByteArray()
        Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    } catch (e: java.lang.Exception) {
        ""
    }
    // Each action uses its own parameter keys; any other action ends with 400 before a request is
    // made.
    val params: Map<String, Any>
    when (action) {
        ClickAction.watercolor_painting -> {
            params = mapOf(
                "Styles" to CoroutineUtils.styleList(style.style),
                "LogoAdd" to 0,
                "InputImage" to imgStr
            )
        }
        ClickAction.portrait_animation -> {
            params = mapOf(
                "Style" to style.style,
                "LogoAdd" to 0,
                "InputImage" to imgStr
            )
        }
        ClickAction.portrait_cartoonize -> {
            // This local hides the parameter only inside this branch; a style that does not parse
            // ends with 400.
            val style = IntParser.parse(style.style)
            if (style == null) {
                statusLiveData.value = Failure(400)
                return
            }
            params = mapOf(
                "FilterType" to style,
                "Image" to imgStr
            )
        }
        else -> {
            statusLiveData.value = Failure(400)
            return
        }
    }

    ApiConfigFactory.init()
    val client = ApiConfigFactory.create<ArtApi>(ServiceType.TENCENT)
    val api = client.client().service
    val result = try {
        api.invokeTencentAction(
            action = action.getName(),
            parameters = params
        ).transform()
    } catch (e: Exception) {
        Failure(400, e.message)
    }
    when (result) {
        is Success -> {
            val resp = result.value
            // A transport success can still carry a service error, which ErrorMapper turns into an
            // app code.
            if (resp.response.error != null) {
                val errorCode = ErrorMapper.toCode(resp.response.error)
                statusLiveData.value = Failure(errorCode)
            } else {
                statusLiveData.value = Success(
                    GenerateResult(
                        style.style,
                        resp.response.resultImage
                    )
                )
            }
        }
        is Failure -> {
            // Only the code is kept; the failure message is dropped here.
            statusLiveData.value = Failure(result.code)
        }
        else -> {}
    }
}
