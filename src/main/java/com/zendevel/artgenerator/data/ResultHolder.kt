package com.zendevel.artgenerator.data

import androidx.annotation.Keep

/**
 * result is nullable, so callers must null-check it.
 */
@Keep
data class ResultHolder(val result: ItemListHolder?)
