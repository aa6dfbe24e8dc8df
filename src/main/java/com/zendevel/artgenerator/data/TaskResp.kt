package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * task is nullable, so callers must check it before use.
 */
@Keep
data class TaskResp(
    val task: AdConfig?
)
