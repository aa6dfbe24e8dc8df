package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * vezlukvfqjcyhv is nullable, so callers must check it before use.
 */
@Keep
data class TaskResp(
    val vezlukvfqjcyhv: Yezlukvfqjcyhv?
)
