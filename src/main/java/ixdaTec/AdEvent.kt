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
) {
    /** The Java callers' form of the defaults: a set bit of mask (4 adValue, 8 adLabel) takes the default. */
    constructor(adSlot: AdSlot, clickAction: AdEventType, adValue: AdValue?, adLabel: String?, mask: Int) :
        this(adSlot, clickAction, if (mask and 4 != 0) null else adValue, if (mask and 8 != 0) null else adLabel)
}
