package com.zendevel.artgenerator.data

import androidx.annotation.Keep

// One ad placement: slot id, ad unit id, enabled flag ("0" = on), uncapped flags and caps.
@Keep
data class AdvertPlg(
    val spzqmgsgj: String,
    val dupjlaedsov: String,
    val qlcccyag: String?,
    val tbnnqj: String?,
    val fftrobd: String?,
    val ceopgvv: Int,
    val ayfdzo: Int,
    val vzpfckgbmkdh: String?,
    val ymkwoayyty: String?
)
