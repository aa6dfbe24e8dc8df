/*
 * Response with a required id; message, name and the artifacts list may each be null.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class StabilityResp(
    val id: String,
    val message: String?,
    val name: String?,
    val artifacts: List<StabilityArtifact>?
)
