/*
 * Carries one paintingSign string; @Keep stops code shrinking from renaming it.
 */
package com.zendevel.artgenerator.data

import androidx.annotation.Keep

@Keep
data class CartoonDraw(
    val paintingSign: String
)
