package startup

import appcontext.AppContextHolder
import attribution.InstallReferrer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zendevel.artgenerator.ui.application.AphroAI
import ixdaTec.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's start-up job, launched by AphroAI.onCreate on a background scope: it sets the global
 * app context, reads the install referrer, starts the ad SDK and fetches the ad plugs and the
 * whole strategy.
 */
class StartupTask(private val application: AphroAI) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppContextHolder.application = application
        val referrerClient = InstallReferrerClient.newBuilder(application).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    InstallReferrer.referrer = referrerClient.installReferrer.installReferrer
                }
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
        scope.launch { AdManager.instance.fetchPositionPlugs() }
        scope.launch { AdManager.instance.fetchWholeStrategy() }
        AdManager.instance.initializeAds(application)
    }
}
