package app.fenvalio.multipart

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Parts of the Stability image-to-image form: the picture goes in the init_image part. */
object RequestBodyFactory {
    fun formPart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("init_image", fileName, body)

    fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())
}

/** A JPEG file as a request body. */
fun FileBody(file: File): RequestBody = file.asRequestBody("image/jpeg".toMediaType())
