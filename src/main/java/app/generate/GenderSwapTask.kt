/*
 * Runs one gender-swap generation as a coroutine body. After a fixed wait and a daily-limit check,
 * it encodes the bitmap as Base64 JPEG and sends it, with the style's gender, to the Tencent
 * SwapGenderPic action. The outcome is reported through viewModel.statusLiveData. A first stage
 * folds each HTTP outcome or exception into a Success or Failure state, and a second stage turns
 * that state into either a GenerateResult or a numeric failure code.
 */
package app.generate

import android.graphics.Bitmap
import android.util.Base64
import app.fenvalio.error.toErrorCode
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ApiType
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.Failure
import app.fenvalio.remote.LoadingState
import app.fenvalio.remote.Success
import styles.GenderStyle
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.TencentResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation

/**
 * 换性别生图 Task.
 *
 * 核心功能：调用腾讯云人像生成（SwapGenderPic 接口）进行换性别生成。
 */
class GenderSwapTask(
    private val viewModel: DefaultArtViewModel,
    private val style: GenderStyle,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {

    /** Java-facing form: GenderFeature passes a null completion and launches this as the coroutine body. */
    constructor(viewModel: DefaultArtViewModel, style: GenderStyle, bitmap: Bitmap, completion: Continuation<*>?) : this(viewModel, style, bitmap)

    /**
     * Lets the task be launched directly as a suspend block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(5000)
        // Checked after the wait and before the API is built, so a reached limit posts
        // Failure(1026) without any network request.
        if (ArtViewModel.isDailyLimitReached()) {
            viewModel.statusLiveData.postValue(Failure(1026))
            return
        }
        val api: ArtApi = ApiConfigFactory.create(ApiType.TENCENT)
            .getRetrofit()
            .create(ArtApi::class.java)

        val state = try {
            // GenderInfos is a one-element list of maps, so exactly one gender entry, taken from
            // the style, is sent per call.
            val gender = listOf(mapOf(Pair("Gender", style.gender)))
            val imageStr = try {
                val os = ByteArrayOutputStream()
                // NO_WRAP keeps the Base64 text free of line breaks, so it can be placed as one
                // string value in the request map.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                ""
            }
            val jsonMap = mapOf(
                Pair("GenderInfos", gender),
                Pair("Image", imageStr)
            )
            val response = api.invokeTencentAction("SwapGenderPic", jsonMap)
            // A 2xx response with a null body is mapped to a 400 failure, a non-2xx response keeps
            // its HTTP code, and any thrown exception also becomes 400.
            if (response.isSuccessful) {
                response.body()?.let { Success(it) }
                    ?: Failure(400, response.errorBody()?.string())
            } else {
                Failure(response.code(), response.errorBody()?.string())
            }
        } catch (e: Exception) {
            Failure(400, e.message)
        }
        when (state) {
            is Success -> {
                val resp = state.model as TencentResp
                // A successful HTTP response can still carry a service error in Response.Error;
                // toErrorCode turns it into the posted failure code.
                if (resp.Response.Error != null) {
                    viewModel.statusLiveData.postValue(Failure(resp.Response.Error.toErrorCode()))
                } else {
                    viewModel.statusLiveData.postValue(
                        Success(GenerateResult(style.name, resp.Response.ResultImage))
                    )
                }
            }

            is Failure -> {
                // Only the code is forwarded; the error text captured in the request stage is
                // dropped here.
                viewModel.statusLiveData.postValue(Failure(state.code))
            }

            is LoadingState -> {
                //nothing
            }
        }
    }
}
