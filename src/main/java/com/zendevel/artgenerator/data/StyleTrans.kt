/*
 * Holds a non-null error_code; error_msg, log_id and image are nullable strings.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class StyleTrans(
    val error_code: Int,
    val error_msg: String?,
    val log_id: String?,
    val image: String?
)
