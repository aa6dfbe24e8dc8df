package ixdaTec

import android.app.Activity

// ——— Job：显示全屏广告 ———
internal suspend fun AdManager.showInterstitialJob(adSlot: AdSlot, activity: Activity, skippable: Boolean, callback: (BaseAd?) -> Unit)
    = showFullScreen(adSlot, activity, skippable, callback)
