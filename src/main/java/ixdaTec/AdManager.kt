/*
 * Decides whether and when ads are shown and keeps the counts that gate them. handlerFor maps each
 * AdType to its loader, and calls to loadAndShow or showAd end in that loader's show. canShow,
 * hasAvailableInGroup and checkDailyLimits gate display using per-slot position plugs and a global
 * strategy. Both are fetched from the server, cached in fields and preferences, and refetched on a
 * timer. The AdEventHandler overrides record displays and clicks in the Room history table and
 * forward each event to the AdCallback listeners whose getAdId equals the slot id. As a process
 * lifecycle observer it sends a return to the foreground through StartupFeature and finishes
 * AdActivity on stop.
 */
package ixdaTec

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAdLoader
import app.ads.BannerAdLoader
import app.ads.BaseAdLoader
import app.ads.InterstitialLoader
import app.ads.NativeAdLoader
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.Failure as ApiError
import app.fenvalio.remote.LoadingState as ApiLoading
import app.fenvalio.remote.ApiResult
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.Success as ApiSuccess
import app.fenvalio.remote.ApiType
import app.history.AdRecord
import app.media.ActivityTracker
import app.media.AppUtils as MediaPrefs
import app.wave.RequestingDialogFragment
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.zendevel.artgenerator.data.AdvertPlg
import com.zendevel.artgenerator.data.ApStrategy
import com.zendevel.artgenerator.data.StandardResp
import com.zendevel.artgenerator.roomdb.AphroDatabase
import com.zendevel.artgenerator.ui.application.AphroAI
import com.zendevel.artgenerator.ui.startup.StartupFeature
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shared through the lazy instance below, so the caches, listeners and counters are process-wide.
 */
class AdManager : AdEventHandler, DefaultLifecycleObserver {

    companion object {
        /**
         * The JvmName annotation makes Java callers use AdManager.getInstance(), and the default
         * lazy mode creates the single object under a lock on first access.
         */
        @get:JvmName("getInstance")
        val instance by lazy { AdManager() }
    }

    /**
     * Null means not loaded yet: loadPositionPlugs fills it from preferences, and
     * fetchPositionPlugs overwrites it on each accepted response.
     */
    var positionPlugs: List<AdvertPlg>? = null

    /**
     * Holds at most one pending destination callback from loadAndShow, so a newer scheduled ad
     * unregisters the older one before adding its own.
     */
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    // Set while a full-screen ad is on screen
    var fullScreenAdShowing = false

    /**
     * Same caching rule as positionPlugs, but filled by loadWholeStrategy and fetchWholeStrategy.
     */
    var wholeStrategy: ApStrategy? = null

    /**
     * Events can arrive while showAd adds entries, and the copy-on-write list lets the
     * filter-then-notify loops iterate a stable snapshot.
     */
    val listeners = CopyOnWriteArrayList<AdCallback>()

    /**
     * Holds the last showed ad per type until a click or close removes it. A SPLASH entry here
     * changes the paths taken by onStart, onStop and showSplashIfNeeded.
     */
    val pendingAds = ConcurrentHashMap<AdType, Advertise>()
    /**
     * In-memory call counter per slot id, reset when the process dies; loadAndShow increments it
     * even when no ad is shown.
     */
    val showCounts = ConcurrentHashMap<String, Int>()

    /**
     * SupervisorJob keeps one failed background load from cancelling the other loads launched
     * here.
     */
    val defaultScope: CoroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )

    /**
     * With showLoading false, only an ad the loader already holds is used. With true, a blocking
     * dialog is shown while the loader fetches one. Either way onDismissed runs exactly once,
     * after close, failure or a missing ad.
     */
    suspend fun showAd(
        id: AdSlot,
        activity: Activity,
        showLoading: Boolean,
        onDismissed: () -> Unit
    ) {
        val advertise: Advertise?
        if (!showLoading) {
            // Returns null when nothing is cached, which falls through to the background load
            // below.
            advertise = handlerFor(id.group).getCachedAd(id)
        } else {
            // The loading dialog needs a FragmentManager, so a plain Activity fetches the ad with
            // no dialog.
            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if (fragmentManager != null) {
                // Reuses a still-visible dialog from an earlier call and dismisses a stale
                // fragment whose dialog is gone, so two dialogs never stack under one tag.
                val existing = fragmentManager.findFragmentByTag("RequestingDialog")
                var alreadyShowing = false
                if (existing is RequestingDialogFragment) {
                    val dialog = existing.dialog
                    if (dialog != null && dialog.isShowing) {
                        alreadyShowing = true
                    } else {
                        existing.dismiss()
                    }
                }
                if (!alreadyShowing) {
                    val fragment = RequestingDialogFragment()
                    try {
                        val dialog = fragment.dialog
                        // A newly built fragment has no dialog yet, so this check passes. showNow
                        // commits at once, which makes the tag findable by the dismissal below.
                        if (dialog == null || !dialog.isShowing) {
                            fragment.showNow(fragmentManager, "RequestingDialog")
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // Suspends until the loader returns an ad or null. Exceptions are already turned into
            // null by requestAdvert.
            advertise = requestAdvert(id)
            // The dialog is dismissed whether or not an ad came back.
            if (fragmentManager != null) {
                val shown = fragmentManager.findFragmentByTag("RequestingDialog")
                if (shown is RequestingDialogFragment) {
                    shown.dismiss()
                }
            }
        }
        // With no ad, a load is started for the next request and the caller's flow continues
        // straight away.
        if (advertise == null) {
            defaultScope.launch {
                handlerFor(id.group).loadAd(id)
            }
            runWhenForeground(onDismissed)
        } else {
            // One-shot listener keyed by the slot id. onAdClosed and onAdFailed remove it after
            // notifying it, and both paths clear the full-screen flags before resuming the caller.
            val callback = object : AdCallback {
                override fun getAdId(): String = id.id

                override fun onAdClicked(advertise: Advertise) {}

                override fun onAdShowed(advertise: Advertise) {}

                override fun onAdClosed(advertise: Advertise) {
                    fullScreenAdShowing = false
                    NativeAdLoader.instance.fullScreenShowing = false
                    runWhenForeground(onDismissed)
                }

                override fun onAdFailed(advertise: Advertise) {
                    fullScreenAdShowing = false
                    NativeAdLoader.instance.fullScreenShowing = false
                    runWhenForeground(onDismissed)
                }
            }
            // Registered before show so that events raised while showing already find it.
            listeners.add(callback)
            // fullScreenAdShowing stays true until the ad closes or fails, and runAfterAdClosed
            // polls it.
            fullScreenAdShowing = true
            NativeAdLoader.instance.fullScreenShowing = true
            show(advertise, activity)
        }
    }

    /**
     * If no activity is started yet, an observer waits for the next onStart, unregisters itself
     * under the tracker's lock and then runs the callback. The callback therefore runs at most
     * once.
     */
    fun runWhenForeground(callback: () -> Unit) {
        if (ActivityTracker.isAtLeastStarted()) {
            callback()
        } else {
            ActivityTracker.INSTANCE.addLifecycleObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    synchronized(ActivityTracker.INSTANCE.lifecycleObservers) {
                        ActivityTracker.INSTANCE.lifecycleObservers.remove(this)
                    }
                    callback()
                }
            }, false)
        }
    }

    /**
     * The when is exhaustive over AdType, so adding a type fails to compile until it is mapped to
     * a loader.
     */
    fun handlerFor(type: AdType): BaseAdLoader {
        return when (type) {
            AdType.BANNER -> BannerAdLoader.instance
            AdType.INTERSTITIAL -> InterstitialLoader.instance
            AdType.NATIVE -> NativeAdLoader.instance
            AdType.SPLASH -> AppOpenAdLoader.instance
        }
    }

    /**
     * Shows an ad on every interval-th call for a slot. For example, with interval 3 the counts 1
     * and 2 only preload and continue, and count 3 shows the ad if canShow allows it. An interval
     * of 0 never shows.
     */
    fun loadAndShow(
        id: AdSlot,
        activity: Activity,
        destination: Class<*>?,
        interval: Int,
        showLoading: Boolean,
        onDismissed: () -> Unit,
        onDestination: () -> Unit,
    ) {
        val key = id.id
        val count = (showCounts[key] ?: 0) + 1
        showCounts[key] = count
        if (interval != 0 && count % interval == 0 && canShow(id)) {
            // Any destination callback left from an earlier call is unregistered, so only the
            // latest request can fire.
            val previous = lifecycleCallbacks
            if (previous != null) {
                ActivityTracker.INSTANCE.removeActivityCallback(previous)
            }
            // A blank destination shows the ad on the current activity. That only happens if it is
            // a LifecycleOwner, because the show runs in its lifecycleScope.
            val name = destination?.name ?: ""
            if (name.isBlank()) {
                lifecycleCallbacks = null
                val owner = activity as? LifecycleOwner
                if (owner != null) {
                    owner.lifecycleScope.launch {
                        showAd(id, activity, showLoading, onDismissed)
                    }
                }
            } else {
                // Shows the ad once the destination activity comes to the front
                val callbacks = object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}

                    override fun onActivityStarted(started: Activity) {}

                    override fun onActivityResumed(resumed: Activity) {
                        if (resumed.javaClass.name != name) return
                        ActivityTracker.INSTANCE.removeActivityCallback(this)
                        lifecycleCallbacks = null
                        val owner = resumed as? LifecycleOwner ?: return
                        owner.lifecycleScope.launch {
                            showAd(id, resumed, showLoading, onDismissed)
                        }
                    }

                    override fun onActivityPaused(paused: Activity) {}

                    override fun onActivityStopped(stopped: Activity) {}

                    override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}

                    override fun onActivityDestroyed(destroyed: Activity) {}
                }
                synchronized(ActivityTracker.INSTANCE.activityCallbacks) {
                    ActivityTracker.INSTANCE.activityCallbacks.add(callbacks)
                }
                lifecycleCallbacks = callbacks
                // Called after the callback is registered, so the destination activity's first
                // resume is already being watched.
                onDestination()
            }
            return
        }
        // Preloads for a later turn, resumes the caller once it is in the foreground and then goes
        // on to the destination.
        defaultScope.launch {
            handlerFor(id.group).loadAd(id)
        }
        runWhenForeground(onDismissed)
        onDestination()
    }

    /**
     * Adds one to the slot's click count and stamps the time, inserting the record the first time.
     * It also clears the pending ad of that type. Listeners are notified but kept, so they still
     * get the later close.
     */
    override fun onAdClicked(advertise: Advertise) {
        val dao = AphroDatabase.instance.advertHistoryDao()
        val existing = dao.find(advertise.slot.id)
        val record = existing ?: AdRecord(advertise.slot.id)
        record.enter++
        record.timestamp = System.currentTimeMillis()
        "${advertise.slot.group}: ${advertise.slot.displayName} \u70b9\u51fb. ${record.enter}\u6b21"
        if (existing == null) {
            dao.insert(record)
        } else {
            dao.update(record)
        }
        pendingAds.remove(advertise.slot.group)
        val matched = listeners.filter { it.getAdId() == advertise.slot.id }
        for (listener in matched) {
            listener.onAdClicked(advertise)
        }
    }

    /**
     * Listeners are notified first and removed afterwards, so each one-shot callback from showAd
     * gets its close exactly once.
     */
    override fun onAdClosed(advertise: Advertise) {
        "${advertise.slot.group}: ${advertise.slot.displayName} \u6d88\u5931.\n "
        val matched = listeners.filter { it.getAdId() == advertise.slot.id }
        for (listener in matched) {
            listener.onAdClosed(advertise)
        }
        pendingAds.remove(advertise.slot.group)
        listeners.removeAll(matched)
    }

    /**
     * Any network or HTTP failure becomes an ApiError. A successful response with no body and a
     * thrown exception both use code 400.
     */
    suspend fun fetchPositionPlugs() {
        val token = MediaPrefs.getToken()
        val service = ApiConfigFactory.create(ApiType.STANDARD).getRetrofit().create(ArtApi::class.java)
        val result: ApiResult = try {
            val response = service!!.getPosterRows(
                mapOf("upneiizzspb" to "91787301", "bwdvxkwkrkewx" to token)
            )
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    ApiSuccess(body)
                } else {
                    ApiError(400, errorBody?.string())
                }
            } else {
                ApiError(response.code(), errorBody?.string())
            }
        } catch (e: Exception) {
            ApiError(400, e.message)
        }
        when (result) {
            is ApiSuccess -> {
                val config = (result.model as StandardResp).rowrhlhz?.xilzolfsrgrg?.btikuxpyye
                    ?.firstOrNull()?.nfctxrogepa?.firstOrNull()?.vezlukvfqjcyhv
                // The plugs are accepted only when ycgoayycux is 200. Otherwise the fetch is
                // retried like an error.
                if (config != null && config.ycgoayycux == 200) {
                    val plugs = config.fchaskhewroa
                    positionPlugs = plugs
                    // Accepted data is refreshed after 1,200,000 ms (20 minutes), and failures
                    // retry after 30,000 ms (30 seconds). This method therefore keeps rescheduling
                    // itself.
                    schedulePositionPlugFetch(1200000L)
                    var json = ""
                    if (plugs != null) {
                        try {
                            // The JSON copy in preferences lets loadPositionPlugs restore the list
                            // after a restart. A null list or a serialization error stores an
                            // empty string, which loadPositionPlugs reads back as null.
                            json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(List::class.java).toJson(plugs)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    MediaPrefs.putPreference(json, "advert_position_plug")
                } else {
                    schedulePositionPlugFetch(30000L)
                }
            }
            is ApiError -> schedulePositionPlugFetch(30000L)
            is ApiLoading -> {}
        }
    }

    /**
     * JvmOverloads generates Java overloads for the defaults. The container defaults to the
     * activity's content view.
     */
    @JvmOverloads
    fun showInContainer(
        id: AdSlot,
        lifecycleOwner: LifecycleOwner,
        activity: Activity,
        container: View = activity.findViewById(android.R.id.content),
        hostView: View? = null
    ) {
        NativeAdLoader.instance.showInContainer(id, lifecycleOwner, activity, container, hostView)
    }

    /**
     * Turns a thrown exception from the loader into null, so callers only have to handle the
     * missing-ad case.
     */
    suspend fun requestAdvert(id: AdSlot): Advertise? {
        return try {
            handlerFor(id.group).getAd(id)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Sends the ad to the loader that matches its slot group.
     */
    override fun show(advertise: Advertise, activity: Activity) {
        handlerFor(advertise.slot.group).show(advertise, activity)
    }

    /**
     * The SDK is initialized off the main thread. The observer is then added on Main because
     * Lifecycle.addObserver must run there, so onStart and onStop only arrive after
     * initialization.
     */
    suspend fun initializeAds(application: AphroAI) {
        withContext(Dispatchers.IO) {
            MobileAds.initialize(application)
        }
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@AdManager)
        }
    }

    /**
     * The ad is stored as pending and the slot's display count goes up by one. onAdImpression also
     * routes here, so an ad that raises both events is counted twice.
     */
    override fun onAdShowed(advertise: Advertise) {
        pendingAds[advertise.slot.group] = advertise
        val dao = AphroDatabase.instance.advertHistoryDao()
        val existing = dao.find(advertise.slot.id)
        val record = existing ?: AdRecord(advertise.slot.id)
        record.display++
        record.timestamp = System.currentTimeMillis()
        "${advertise.slot.group}: ${advertise.slot.displayName} \u5c55\u793a\u6210\u529f. ${record.display}\u6b21"
        if (existing == null) {
            dao.insert(record)
        } else {
            dao.update(record)
        }
        val matched = listeners.filter { it.getAdId() == advertise.slot.id }
        for (listener in matched) {
            listener.onAdShowed(advertise)
        }
    }

    /**
     * Follows the same request, retry and persistence rules as fetchPositionPlugs, but checks
     * ozbebeupm and stores an ApStrategy.
     */
    suspend fun fetchWholeStrategy() {
        val token = MediaPrefs.getToken()
        val service = ApiConfigFactory.create(ApiType.STANDARD).getRetrofit().create(ArtApi::class.java)
        val result: ApiResult = try {
            val response = service!!.querySingleStrategy(
                mapOf("wzwtdxby" to "91787301", "gzjwnosx" to token)
            )
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    ApiSuccess(body)
                } else {
                    ApiError(400, errorBody?.string())
                }
            } else {
                ApiError(response.code(), errorBody?.string())
            }
        } catch (e: Exception) {
            ApiError(400, e.message)
        }
        when (result) {
            is ApiSuccess -> {
                val config = (result.model as StandardResp).rowrhlhz?.xilzolfsrgrg?.btikuxpyye
                    ?.firstOrNull()?.nfctxrogepa?.firstOrNull()?.vezlukvfqjcyhv
                if (config != null && config.ozbebeupm == 200) {
                    val strategy = config.fnpccuqpypk
                    wholeStrategy = strategy
                    scheduleStrategyFetch(1200000L)
                    var json = ""
                    if (strategy != null) {
                        try {
                            json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApStrategy::class.java).toJson(strategy)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    MediaPrefs.putPreference(json, "advert_whole_strategy")
                } else {
                    scheduleStrategyFetch(30000L)
                }
            }
            is ApiError -> scheduleStrategyFetch(30000L)
            is ApiLoading -> {}
        }
    }

    /**
     * Starts a new IO scope outside defaultScope, so the delayed fetch cannot be cancelled through
     * that scope.
     */
    fun scheduleStrategyFetch(delayMillis: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delayMillis)
            fetchWholeStrategy()
        }
    }

    // Waits for a showing full-screen ad to go away before running the callback
    suspend fun runAfterAdClosed(callback: () -> Unit) {
        if (!fullScreenAdShowing) {
            callback()
            return
        }
        withContext(Dispatchers.IO) {
            while (fullScreenAdShowing) {
                delay(100)
            }
        }
        callback()
    }

    /**
     * Without a strategy, no global limit applies and the method returns true. Today's click and
     * display totals come from the history table for the default-locale yyyy-MM-dd date. For
     * example, with qczjihuenyo 10 and 10 clicks today, the method returns false.
     */
    fun checkDailyLimits(): Boolean {
        val strategy = loadWholeStrategy()
        if (strategy != null) {
            val dao = AphroDatabase.instance.advertHistoryDao()
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
            val enterSum = dao.sumEnter(today)
            if (strategy.qczjihuenyo <= enterSum) {
                "\u8fbe\u5230\u6700\u5927\u70b9\u51fb\u6b21\u6570: $enterSum"
                return false
            }
            val today1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
            val displaySum = dao.sumDisplay(today1)
            if (strategy.yhcpbuz <= displaySum) {
                "\u8fbe\u5230\u6700\u5927\u5c55\u793a\u6b21\u6570: $displaySum"
                return false
            }
        }
        return true
    }

    /**
     * The manager's own id matches no slot, so it is never picked by the listener filters.
     */
    override fun getAdId(): String = ""

    /**
     * Counts an impression exactly as a showed event.
     */
    override fun onAdImpression(advertise: Advertise) = onAdShowed(advertise)

    /**
     * Same delayed, self-contained scheduling as scheduleStrategyFetch, but for the plug list.
     */
    fun schedulePositionPlugFetch(delayMillis: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delayMillis)
            fetchPositionPlugs()
        }
    }

    /**
     * Returns true when a splash ad was shown or one is already pending, and false when the caller
     * should continue without one. That happens when canShow blocks the slot or the loader returns
     * no ad.
     */
    suspend fun showSplashIfNeeded(
        activity: StartupFeature,
        id: AdSlot
    ): Boolean {
        if (pendingAds.containsKey(AdType.SPLASH)) {
            return true
        }
        if (!canShow(id)) {
            return false
        }
        val loader = handlerFor(id.group)
        val advertise = loader.getAd(id) ?: return false
        loader.show(advertise, activity)
        return true
    }

    /**
     * Only reads preferences while the field is null. An empty or unparsable stored value leaves
     * the field null, so later calls read preferences again.
     */
    fun loadPositionPlugs(): List<AdvertPlg>? {
        if (positionPlugs == null) {
            val value = MediaPrefs.getString("advert_position_plug")
            var list: List<AdvertPlg>? = null
            if (value.length != 0) {
                try {
                    val type = Types.newParameterizedType(List::class.java, AdvertPlg::class.java)
                    list = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<AdvertPlg>>(type).fromJson(value)
                } catch (e: Exception) {
                    e.message
                }
            }
            positionPlugs = list
        }
        return positionPlugs
    }

    /**
     * Checks run in this order: global daily limits, a plug for the slot, a non-empty dupjlaedsov,
     * and qlcccyag equal to "0". Then tbnnqj or fftrobd equal to "0" allows the ad outright.
     * Otherwise the slot's stored totals must stay below the caps. For example, with ceopgvv 5 and
     * display 5, the method returns false. A slot with no plug is never shown.
     */
    fun canShow(id: AdSlot): Boolean {
        if (!checkDailyLimits()) return false
        val plg = findPlug(id)
        if (plg != null) {
            if (plg.dupjlaedsov.isEmpty()) {
                id.toString()
                return false
            }
            val enabled = plg.qlcccyag == "0"
            val name = id.displayName
            if (!enabled) {
                "$name \u5df2\u505c\u7528"
                return false
            }
            if (plg.tbnnqj == "0" || plg.fftrobd == "0") {
                "$name \u70b9\u51fb/\u5c55\u793a\u65e0\u4e0a\u9650"
                return true
            }
            val dao = AphroDatabase.instance.advertHistoryDao()
            val key = id.id
            // Uses the slot's stored record as a whole, not a per-day query as hasAvailableInGroup
            // does. A missing record counts as zero.
            val record = dao.find(key) ?: AdRecord(key)
            if (plg.ceopgvv <= record.display) {
                "$name \u8fbe\u5230\u6700\u5927\u5c55\u793a\u6b21\u6570: ${record.display}"
                return false
            }
            if (plg.ayfdzo <= record.enter) {
                "$name \u8fbe\u5230\u6700\u5927\u70b9\u51fb\u6b21\u6570: ${record.enter}"
                return false
            }
        }
        return plg != null
    }

    /**
     * When several plugs share a slot id, the first in list order wins.
     */
    fun findPlug(id: AdSlot): AdvertPlg? {
        return loadPositionPlugs()?.firstOrNull { it.spzqmgsgj == id.id }
    }

    /**
     * Restores the strategy from preferences the same way loadPositionPlugs restores the plugs.
     */
    fun loadWholeStrategy(): ApStrategy? {
        if (wholeStrategy == null) {
            val value = MediaPrefs.getString("advert_whole_strategy")
            var strategy: ApStrategy? = null
            if (value.length != 0) {
                try {
                    strategy = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApStrategy::class.java).fromJson(value)
                } catch (e: Exception) {
                    e.message
                }
            }
            wholeStrategy = strategy
        }
        return wholeStrategy
    }

    /**
     * Errors raised while the loader destroys the ad are caught here and not passed on.
     */
    fun destroyAd(id: AdSlot) {
        try {
            handlerFor(id.group).destroyAd(id)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Runs the report on its own IO scope, so the caller does not wait for it.
     */
    fun reportInBackground(source: AdSource, event: AdEvent?) {
        CoroutineScope(Dispatchers.IO).launch {
            reportDeviceInfo(source, event, this@AdManager)
        }
    }

    /**
     * Returns true if any enabled plug in the slot's dupjlaedsov group is still under both of
     * today's caps or has tbnnqj or fftrobd set to "0". For example, with a cap of 3 and 2
     * displays today, a sibling of a blocked slot can still serve.
     */
    fun hasAvailableInGroup(id: AdSlot): Boolean {
        if (!checkDailyLimits()) return false
        val list = loadPositionPlugs()
        if (list.isNullOrEmpty()) return false
        val group = list.firstOrNull { id.id == it.spzqmgsgj }?.dupjlaedsov
        val sameGroup = list.filter { it.dupjlaedsov == group }
        if (sameGroup.isEmpty()) {
            id.toString()
            return false
        }
        val dao = AphroDatabase.instance.advertHistoryDao()
        if (sameGroup.isEmpty()) return false
        for (plg in sameGroup) {
            if (plg.qlcccyag == "0") {
                val displayMax = plg.ceopgvv
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
                val displayed = dao.getDisplay(today, plg.spzqmgsgj)
                if (displayMax > displayed) {
                    val clickMax = plg.ayfdzo
                    val today1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
                    val clicked = dao.getEnter(today1, plg.spzqmgsgj)
                    if (clickMax > clicked) {
                        return true
                    }
                }
                if (plg.tbnnqj == "0" || plg.fftrobd == "0") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Unlike onAdClosed, this leaves pendingAds untouched and only notifies and drops the matching
     * listeners.
     */
    override fun onAdFailed(advertise: Advertise) {
        "${advertise.slot.group}: ${advertise.slot.displayName} \u5c55\u793a\u5931\u8d25."
        val matched = listeners.filter { it.getAdId() == advertise.slot.id }
        for (listener in matched) {
            listener.onAdFailed(advertise)
        }
        listeners.removeAll(matched)
    }

    /**
     * Runs when the whole process comes to the foreground. If the tracker does not yet report the
     * foreground, WARM_RESTART may show and no splash is pending, the full-screen flag is raised
     * and StartupFeature is opened unless it is already on top. Every other case clears the flag.
     */
    override fun onStart(owner: LifecycleOwner) {
        val activity = ActivityTracker.INSTANCE.topActivity ?: return
        if (!ActivityTracker.INSTANCE.isInForeground && canShow(AdSlot.WARM_RESTART)) {
            if (!pendingAds.containsKey(AdType.SPLASH)) {
                NativeAdLoader.instance.fullScreenShowing = true
                if (activity !is StartupFeature) {
                    activity.startActivity(Intent(activity, StartupFeature::class.java))
                }
                return
            }
        }
        NativeAdLoader.instance.fullScreenShowing = false
    }

    /**
     * When the process goes to the background, the ad SDK's AdActivity is finished unless a splash
     * ad is pending.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (!pendingAds.containsKey(AdType.SPLASH)) {
            ActivityTracker.INSTANCE.finishActivityOfClass(AdActivity::class.java)
        }
    }
}
