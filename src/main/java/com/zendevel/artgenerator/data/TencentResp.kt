/*
 * Top-level wrapper whose single non-null Response field holds the result payload.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class TencentResp(
    val Response: TencentResult
)
