package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * xilzolfsrgrg is nullable, so callers must null-check it.
 */
@Keep
data class ResultHolder(val xilzolfsrgrg: Xilzolfsrgrg?)
