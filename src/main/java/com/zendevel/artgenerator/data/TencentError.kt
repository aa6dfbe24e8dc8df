/*
 * Error entry with a required Code and an optional, nullable Message.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class TencentError(
    val Code: String,
    val Message: String?
)
