package com.zendevel.artgenerator.data

import androidx.annotation.Keep

// Daily click and display caps, native re-show delay in seconds, and the key/value arguments.
@Keep
data class ApStrategy(
    val qczjihuenyo: Int,
    val yhcpbuz: Int,
    val xfpdaowfuu: Int,
    val hqzpustoegjb: List<StrategyArg>?
)
