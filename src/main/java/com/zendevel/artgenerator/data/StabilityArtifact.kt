/*
 * Wraps one base64 string that may be null, so callers must check it before use.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class StabilityArtifact(
    val base64: String?
)
