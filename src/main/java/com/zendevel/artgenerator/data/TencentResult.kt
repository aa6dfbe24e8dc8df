/*
 * Result payload in which RequestId, ResultImage and Error may each be null.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class TencentResult(
    val RequestId: String?,
    val ResultImage: String?,
    val Error: TencentError?
)
