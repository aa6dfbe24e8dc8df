package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * Two nullable levels: reach the items through holder?.result.
 */
@Keep
data class StandardResp(
    val holder: ResultHolder?
)
