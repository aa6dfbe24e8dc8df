package app.startup

import app.media.ActivityTracker
import com.zendevel.artgenerator.ui.startup.StartupFeature

data class StartupLaunchCoroutine(
    val startTime: Long,
    val feature: StartupFeature,
    val intent: android.content.Intent
){

    suspend fun execute() {

        val elapsedTime = System.currentTimeMillis() - startTime
        // Aims for about two seconds in total but never under 500 ms: 800 ms elapsed gives 1200,
        // 1700 gives 500.
        val remainingTime = (2000 - elapsedTime).coerceAtLeast(500)

        // Continues from the bar's current value so it never jumps back; 0 without an earlier
        // animator.
        val currentProgress = (feature.progressAnimator?.animatedValue as? Int) ?: 0
        // Cancel first so the old animator stops writing to the bar.
        feature.progressAnimator?.cancel()
        feature.progressAnimator = android.animation.ValueAnimator.ofInt(currentProgress, 100).apply {
            duration = remainingTime
            addUpdateListener(ProgressUpdateListener(feature, 1))
        }
        feature.progressAnimator?.start()

        // Wait for animation to complete
        kotlinx.coroutines.delay(remainingTime)

        // Skip the launch when the app is not in the started state
        if (!ActivityTracker.isAtLeastStarted()) {
            return
        }

        val context = feature.requireContext()
        // Only start the target activity if no tracked activity of that class exists
        val className = intent.component?.className
        val runningActivity = if (className != null) {
            ActivityTracker.INSTANCE.activitiesByHash.values.firstOrNull { it!!.javaClass.name == className }
        } else {
            null
        }
        if (runningActivity == null) {
            context.startActivity(intent)
        }
        kotlinx.coroutines.delay(10)
        feature.finish()
    }
}
