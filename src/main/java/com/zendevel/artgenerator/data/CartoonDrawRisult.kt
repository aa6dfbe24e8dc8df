/*
 * Holds a state and a float progress; imgUrl may be null, so check it.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class CartoonDrawRisult(
    val state: String,
    val progress: Float,
    val imgUrl: String?,
)
