package com.zendevel.artgenerator.data

import androidx.annotation.Keep

// Property names are serialized keys and must stay as they are.
@Keep
data class Btikuxpyye(
    val nfctxrogepa: List<TaskResp>?
)
