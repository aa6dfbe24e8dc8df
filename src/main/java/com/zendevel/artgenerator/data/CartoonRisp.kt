/*
 * Generic envelope holding a payload of type T with code, success flag and optional msg.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class CartoonRisp<T> (
    val data: T,
    val code: Int,
    val success: Boolean,
    val msg: String?
)
