package app.startup

import app.databinding.ProgressBinding
import com.zendevel.artgenerator.ui.startup.StartupFeature

class ProgressUpdateListener(
    private val feature: StartupFeature,
    private val type: Int // listener variant; every variant updates the progress bar the same way
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        // This cast throws if the feature's binding is not a ProgressBinding.
        val binding = feature.binding as ProgressBinding
        // Animators built with ofInt yield Int values.
        binding.progressBar.progress = animation.animatedValue as Int
    }
}
