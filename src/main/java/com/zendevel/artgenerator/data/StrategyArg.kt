package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * One strategy argument: whmkbrolz is the key, qscrzxaw its value.
 */
@Keep
data class StrategyArg(
    val extensionDesc: String?,
    val qscrzxaw: String?,
    val whmkbrolz: String?

)
