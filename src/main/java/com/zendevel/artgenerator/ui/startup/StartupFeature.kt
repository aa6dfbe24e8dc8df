/*
 * Runs the splash screen: setupViews starts a 10-second progress animation from 0 to 100 and
 * launches StartupWaitCoroutine in the lifecycle scope. When runStartupSequence is called, it
 * first suspends until the UMP consent flow resumes it. It then picks the cold or warm splash ad
 * slot and asks AdManager to show the ad if needed. Last, it hands StartupLaunchCoroutine the
 * screen's creation time and an intent for MainFeature or PolicyFeature.
 */
package com.zendevel.artgenerator.ui.startup

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.NativeAdLoader
import app.databinding.ProgressBinding
import app.media.ActivityTracker
import app.media.AppUtils
import app.startup.ProgressUpdateListener
import app.startup.StartupLaunchCoroutine
import app.startup.StartupWaitCoroutine
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zendevel.artgenerator.R
import com.zendevel.artgenerator.basal.BasalFeature
import com.zendevel.artgenerator.ui.main.MainFeature
import com.zendevel.artgenerator.ui.settings.PolicyFeature
import ixdaTec.AdManager
import ixdaTec.AdSlot
import ixdaTec.ConsentFormDismissListener
import ixdaTec.ConsentInfoFailureListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The launcher: splash with progress, UMP consent, the app-open ad, then the next screen. */
class StartupFeature : BasalFeature<ProgressBinding>() {
    /**
     * Null until setupViews runs.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Recorded when the screen object is created, not when the startup sequence begins, and passed
     * to StartupLaunchCoroutine.
     */
    private val startTime = System.currentTimeMillis()

    fun requireContext(): Context = getContext()

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.feature_startup, null, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.splash_iv)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
        // The !! operators make a missing splash image or progress bar fail at once with a
        // NullPointerException.
        return ProgressBinding(root as ConstraintLayout, imageView!!, progressBar!!)
    }

    override fun setupViews() {
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10_000
            // ProgressUpdateListener, with action 0, receives every animation frame.
            addUpdateListener(ProgressUpdateListener(this@StartupFeature, 0))
            start()
        }
        // Launched in lifecycleScope, so the coroutine is cancelled when the screen is destroyed.
        lifecycleScope.launch { StartupWaitCoroutine(this@StartupFeature).execute() }
    }

    /** A start with the app already in the foreground is a cold start; AdManager's warm return clears the flag. */
    suspend fun runStartupSequence() {
        requestConsent()
        val slot = if (ActivityTracker.INSTANCE.isInForeground) AdSlot.COLD_START else AdSlot.WARM_RESTART
        // The flag is set after it is read, so the slot choice above sees its value from before
        // this launch.
        ActivityTracker.INSTANCE.isInForeground = true
        AdManager.instance.showSplashIfNeeded(this, slot)
        // When the ad closes, fullScreenShowing is reset to false.
        AdManager.instance.runAfterAdClosed { NativeAdLoader.instance.fullScreenShowing = false }
        // Uses the same key as StoredFlags.isPolicyAccepted. Until agree has been saved on
        // PolicyFeature, startup leads to the policy screen.
        val target = if (AppUtils.getBoolean("agree_privacy_policy")) MainFeature::class.java else PolicyFeature::class.java
        StartupLaunchCoroutine(startTime, this, Intent(this, target)).execute()
    }

    /**
     * Resumes only when ConsentFormDismissListener or ConsentInfoFailureListener resumes the
     * continuation. runStartupSequence discards the Boolean result.
     */
    private suspend fun requestConsent(): Boolean = suspendCancellableCoroutine { continuation ->
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
            this, ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentFormDismissListener(continuation)) },
            ConsentInfoFailureListener(continuation)
        )
    }
}
