package ixdaTec

import android.app.Activity

// Shows a full-screen ad
internal suspend fun AdManager.showRewardedJob(adSlot: AdSlot, activity: Activity, skippable: Boolean, callback: (BaseAd?) -> Unit)
    = showFullScreen(adSlot, activity, skippable, callback)
