/*
 * Immutable token and session record; all fields are non-null and @Keep blocks renaming.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class StyleTransToken(
    val refresh_token: String,
    val expires_in: Long,
    val session_key: String,
    val access_token: String,
    val scope: String,
    val session_secret: String
)
