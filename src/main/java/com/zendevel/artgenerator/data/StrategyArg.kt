package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * Only extensionDesc may be null; both prompts must be supplied.
 */
@Keep
data class StrategyArg(
    val extensionDesc: String?,
    val prompt: String,
    val negativePrompt: String

)
