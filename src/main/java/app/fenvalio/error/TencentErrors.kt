package app.fenvalio.error

import com.zendevel.artgenerator.data.TencentError

/**
 * App code for a Tencent Cloud error: no face 1025 (1028 for a face the service can't use), picture
 * or face too small 1027, anything else 400.
 */
fun TencentError.toErrorCode(): Int = when {
    Code.contains("NoFace") -> 1025
    Code.contains("TooSmall") || Code.contains("Resolution") -> 1027
    Code.contains("Face") -> 1028
    else -> 400
}
