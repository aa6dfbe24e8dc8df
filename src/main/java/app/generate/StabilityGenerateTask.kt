/*
 * Runs one image-to-image generation as a coroutine body. After a fixed wait, it checks that
 * imagePath names an existing file and that the daily limit is not reached. It then uploads the
 * file as a multipart request with fixed generation parameters plus the style's preset. The
 * request stage turns each HTTP outcome or exception into a Success or Failure. The second stage
 * posts to viewModel.statusLiveData either a GenerateResult built from the first returned
 * artifact's Base64 image, or a failure code.
 */
package app.generate

import app.fenvalio.multipart.FileBody
import app.fenvalio.multipart.RequestBodyFactory
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ApiType
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.Failure
import app.fenvalio.remote.LoadingState
import app.fenvalio.remote.Success
import styles.CartoonFaceStyle
import com.zendevel.artgenerator.data.GenerateResult
import com.zendevel.artgenerator.data.StabilityResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Stability 生图任务.
 *
 * 核心功能：以本地图片为输入，调用 Stability image-to-image 接口，
 * 结合指定风格预设生成新的艺术图。
 */
class StabilityGenerateTask(
    private val imagePath: String?,
    private val viewModel: DefaultArtViewModel,
    private val style: CartoonFaceStyle,
) : suspend (CoroutineScope) -> Unit {

    /** Java-facing form: CartoonFaceFeature passes a null completion and launches this as the coroutine body. */
    constructor(imagePath: String?, viewModel: DefaultArtViewModel, style: CartoonFaceStyle, completion: Continuation<*>?) : this(imagePath, viewModel, style)

    /**
     * Lets the task be launched as a suspend block; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(5000)
        // The file check runs before the limit check, so a null, empty or missing path posts
        // Failure(400) even when the limit is also reached.
        if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) {
            viewModel.statusLiveData.postValue(Failure(400))
            return
        }
        // Posts Failure(1026) and stops before any request is built when the limit check returns
        // true.
        if (ArtViewModel.isDailyLimitReached()) {
            viewModel.statusLiveData.postValue(Failure(1026))
            return
        }
        val api = ApiConfigFactory.create(ApiType.STABILITY)
            .getRetrofit()
            .create(ArtApi::class.java)

        val state = try {
            val file = File(imagePath)
            val imagePart = RequestBodyFactory.formPart(
                file.name, FileBody(file = file)
            )
            // Every field is sent as a text part. The prompt text is a single space with weight
            // 0.7, and style_preset is the only value taken from the style; the rest are the same
            // on every call.
            val paramsMap = mapOf(
                Pair("text_prompts[0][text]", RequestBodyFactory.textPart(" ")),
                Pair("text_prompts[0][weight]", RequestBodyFactory.textPart("0.7")),
                Pair("cfg_scale", RequestBodyFactory.textPart("10")),
                Pair("image_strength", RequestBodyFactory.textPart("0.5")),
                Pair("clip_guidance_preset", RequestBodyFactory.textPart("NONE")),
                Pair("sampler", RequestBodyFactory.textPart("K_DPMPP_2S_ANCESTRAL")),
                Pair("style_preset", RequestBodyFactory.textPart(style.preset)),
            )
            val response = api.imageToImage(
                "stable-diffusion-v1-6", imagePart, paramsMap
            )
            // A 2xx response with a null body becomes Failure(400), a non-2xx response keeps its
            // HTTP code, and any exception thrown while building or sending the request becomes
            // Failure(400) with its message.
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
                val resp = state.model as StabilityResp
                // Only the first artifact is read. A null artifacts list, an empty list, or a null
                // or empty base64 all lead to the failure branch; for example, artifacts = []
                // posts Failure(400, resp.message).
                val base64 = resp.artifacts?.firstOrNull()?.base64
                if (!base64.isNullOrEmpty()) {
                    viewModel.statusLiveData.postValue(Success(GenerateResult(style.name, base64)))
                } else {
                    viewModel.statusLiveData.postValue(
                        Failure(
                            400,
                            resp.message
                        )
                    )
                }
            }

            is Failure -> {
                // Only the code is forwarded; the message captured during the request is dropped.
                viewModel.statusLiveData.postValue(Failure(state.code))
            }

            is LoadingState -> {
                //nothing
            }
        }
    }
}
