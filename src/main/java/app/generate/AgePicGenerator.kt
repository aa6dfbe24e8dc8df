/*
 * After a fixed pause and a daily-limit check, agePic JPEG-encodes the bitmap to Base64. It sends
 * the image with the requested age as the Tencent "ChangeAgePic" action through a Retrofit ArtApi,
 * then posts the outcome to statusLiveData. Exceptions, non-2xx replies and empty bodies become
 * Failure values, while a 2xx body holding an error object is mapped through toErrorCode.
 * AgePicGenerator wraps the call as a suspend function of a CoroutineScope so it can be launched
 * as a coroutine body.
 */
package app.generate

import android.graphics.Bitmap
import android.util.Base64
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ApiType
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.Failure
import app.fenvalio.remote.Success
import app.fenvalio.error.toErrorCode
import styles.AgeStyle
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.TencentResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation

    private suspend fun DefaultArtViewModel.agePic(params: AgeStyle, bitmap: Bitmap) {
        // Every call waits five seconds before it checks the limit or contacts the service.
        delay(5000)
        // Once the daily limit is reached, nothing is sent and only a Failure with code 1026 is
        // posted.
        if(ArtViewModel.isDailyLimitReached()){
            statusLiveData.postValue(Failure(1026))
            return
        }
            val api = ApiConfigFactory.create(ApiType.TENCENT).getRetrofit().create(ArtApi::class.java)
            val result = try {
                val service = api!!
                // AgeInfos is a list holding a single {"Age": age} map, so each request asks for
                // exactly one age.
                val ageInfos = listOf(mapOf("Age" to params.age))
                val image = try {
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                } catch (e: Exception) {
                    ""
                }

                val requestParams = mapOf(

                    "AgeInfos" to ageInfos,
                    "Image" to image,

                    )
                val response =
                    service.invokeTencentAction("ChangeAgePic", requestParams)
                val errorBody = response.errorBody()
                // A 2xx reply with a null body is still treated as Failure(400, ...), the same
                // code a caught exception gets.
                if (response.isSuccessful) {
                    response.body()?.let {
                        Success(it)
                    } ?: Failure(400, errorBody?.string())
                } else {
                    Failure(
                        response.code(), errorBody?.string()
                    )
                }
            } catch (e: Exception) {
                // Any exception while building or sending the request, including the api!! check,
                // is reported as code 400 with its message.
                Failure(400, e.message)
            }

            when (result) {
                is Success -> {
                    val resp = result.model as TencentResp
                    // A 2xx reply can still carry an error object, which toErrorCode maps to
                    // a code.
                    if (resp.Response.Error != null) {
                        statusLiveData.postValue(
                            Failure(
                                resp.Response.Error.toErrorCode()
                            )
                        )
                    } else {
                        statusLiveData.postValue(
                            Success(
                                GenerateResult(
                                    params.name, resp.Response.ResultImage
                                )
                            )
                        )
                    }
                }

                is Failure -> {
                    // Only the code is forwarded here, so the error text held in result is not
                    // passed on.
                    statusLiveData.postValue(Failure(result.code))
                }

                else -> {}
            }
    }

/** Java-facing coroutine body of AgeFeature: runs agePic for the chosen age on the bitmap. */
class AgePicGenerator(
    private val viewModel: DefaultArtViewModel,
    private val style: AgeStyle,
    private val bitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.agePic(style, bitmap)
}
