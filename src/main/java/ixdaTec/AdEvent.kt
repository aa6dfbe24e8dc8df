package ixdaTec

import com.google.android.gms.ads.AdValue

/**
 * One ad event for the backend report: the slot, what happened, the paid value and a label (an error message).
 */
data class AdEvent(
    val adSlot: AdSlot,
    val clickAction: AdEventType,
    val adValue: AdValue? = null,
    val adLabel: String? = null
)
