package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * Two nullable levels: reach the items through rowrhlhz?.xilzolfsrgrg.
 */
@Keep
data class StandardResp(
    val rowrhlhz: ResultHolder?
)
