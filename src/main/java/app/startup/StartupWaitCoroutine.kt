/*
 * Wraps a startup feature so its startup sequence runs from a suspending call.
 */
package app.startup

import com.zendevel.artgenerator.ui.startup.StartupFeature

data class StartupWaitCoroutine(
    val feature: StartupFeature
) {
    suspend fun execute() {
        feature.runStartupSequence()
    }
}
