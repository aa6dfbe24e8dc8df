package com.zendevel.artgenerator.data

import androidx.annotation.Keep

// Property names are serialized keys and must stay as they are.
@Keep
data class Yezlukvfqjcyhv(
    val fchaskhewroa: List<AdvertPlg>?,
    val fnpccuqpypk: ApStrategy?,
    val ycgoayycux: Int,
    val ozbebeupm: Int
)
