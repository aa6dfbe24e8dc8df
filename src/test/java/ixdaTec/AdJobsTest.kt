package ixdaTec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.ads.InterstitialLoader
import app.ads.NativeAdLoader
import app.attrs.ViewIds
import app.media.AppUtils
import com.android.round.weight.RoundRectLayout
import appcontext.AppContextHolder
import com.google.android.gms.ads.nativead.NativeAdView
import com.zendevel.artgenerator.R
import com.zendevel.artgenerator.StandInsFirst
import com.zendevel.artgenerator.roomdb.AphroDatabase
import com.zendevel.artgenerator.ui.application.AphroAI
import com.zendevel.artgenerator.ui.startup.StartupFeature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.StandInData
import standin.StandInServer
import java.time.Duration

/** Jobs J24-J29: config from the backend, interstitial and native ads, caps and history, event report, consent. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest : StandInsFirst() {
    private val ads = AdManager.instance
    /**
     * A getter, so each use asks the current database instance for its DAO.
     */
    private val history get() = AphroDatabase.instance.advertHistoryDao()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as AphroAI
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // Waits for the holder to hold this test's application, since Robolectric gives each test
        // a new one while the holder is static.
        waitFor { AppContextHolder.application === app }
        // AdManager and the loaders are process-wide: forget what earlier tests left
        ads.positionPlugs = null
        ads.wholeStrategy = null
        ads.showCounts.clear()
        ads.listeners.clear()
        ads.pendingAds.clear()
        NativeAdLoader.instance.fullScreenShowing = false
        listOf(InterstitialLoader.instance, NativeAdLoader.instance).forEach { it.adQueue.clear(); it.loading.set(false) }
        // Empties the ad history so display and click counts start at zero.
        AphroDatabase.instance.clearAllTables()
        // Blocks until both fetches end, so tests can read the config without waiting.
        runBlocking {
            ads.fetchPositionPlugs()
            ads.fetchWholeStrategy()
        }
    }

    /**
     * Each round runs 100 ms of main-looper time and sleeps 10 ms of real time; check throws
     * IllegalStateException with "timed out" once the deadline passes, which is 10 s by default.
     */
    private fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, because AppCompat views need an AppCompat
        // theme when they are inflated.
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        // the process lifecycle is a process-wide singleton that Robolectric's per-test apps leave behind: the app is
        // in the foreground while this activity is
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        return controller.get()
    }

    @Test
    fun j24ConfigFromTheBackendIsParsedCachedAndReadBack() {
        assertEquals(StandInData.data().getAsJsonArray("plugs").size(), ads.positionPlugs!!.size)
        val slot = ads.findPlug(AdSlot.GENERATE_INTERSTITIAL)!!
        assertEquals("standin/interstitial/generate_interstitial", slot.dupjlaedsov)
        // The parsed plugs are also cached in preferences under advert_position_plug.
        assertTrue(AppUtils.getString("advert_position_plug").contains(slot.dupjlaedsov))
        // a fresh start reads both from prefs
        ads.positionPlugs = null
        ads.wholeStrategy = null
        assertEquals(slot, ads.findPlug(AdSlot.GENERATE_INTERSTITIAL))
        // Builds a key-to-value map from the strategy's argument list; a repeated key keeps its
        // last value.
        val args = ads.loadWholeStrategy()!!.hqzpustoegjb!!.associate { it.whmkbrolz to it.qscrzxaw }
        assertEquals(StandInData.get("SecretId"), args["SecretId"])
        assertEquals("20", args["generate_noun"])
    }

    @Test
    fun j25InterstitialShowsOnEverySecondCallAndTheActionRunsAfterDismiss() {
        val activity = activity()
        var actions = 0
        val slot = AdSlot.GENERATE_INTERSTITIAL
        ads.loadAndShow(slot, activity, null, 2, true, { actions++ }, {})
        assertEquals(1, actions) // not due: the action runs at once and an ad loads for the next call
        // The first call only starts a load; the second call is due once an ad is queued.
        waitFor { InterstitialLoader.instance.adQueue.isNotEmpty() }
        ads.loadAndShow(slot, activity, null, 2, true, { actions++ }, {})
        assertEquals(1, actions) // due: the action waits until the ad is closed
        waitFor { actions == 2 }
        // The shown ad counts one display and no enter, since nothing was clicked.
        assertEquals(1, history.find(slot.id)!!.display)
        assertEquals(0, history.find(slot.id)!!.enter)
        // a slot with no ad (its plug is disabled): the action runs at once
        ads.loadAndShow(AdSlot.CROP_INTERSTITIAL, activity, null, 1, true, { actions++ }, {})
        assertEquals(3, actions)
        // due with showLoading: the requesting dialog blocks while the ad loads and goes when it is over
        ads.loadAndShow(AdSlot.SETTINGS_INTERSTITIAL, activity, null, 1, true, { actions++ }, {})
        // The dialog is present right after the call returns.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RequestingDialog") is app.wave.RequestingDialogFragment)
        waitFor { actions == 4 }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RequestingDialog") == null)
    }

    private fun nativeAd(activity: AppCompatActivity): NativeAdView {
        activity.setContentView(R.layout.layout_native_ad)
        val root = activity.findViewById<View>(android.R.id.content)
        ads.showInContainer(AdSlot.HOME_NATIVE, activity, activity, root)
        val adView = root.findViewById<NativeAdView>(ViewIds.native_layout)
        // The ad arrives from background loading, so this waits up to the default 10 s.
        waitFor { adView.nativeAd != null }
        return adView
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j26NativeAdIsBoundIntoItsContainer() {
        val adView = nativeAd(activity())
        assertEquals(adView.nativeAd!!.headline, adView.findViewById<TextView>(ViewIds.title_tv).text.toString())
        assertEquals(adView.nativeAd!!.body, adView.findViewById<TextView>(ViewIds.message_tv).text.toString())
        val install = adView.findViewById<TextView>(ViewIds.install_tv)
        assertEquals("Install", install.text.toString())
        assertEquals(View.VISIBLE, install.visibility)
        // the strategy's re-show delay (xfpdaowfuu 10 s) later, the slot shows a new ad in the same container
        val first = adView.nativeAd
        // Waits 15 s, past the 10 s delay, for a different ad object to be bound in the same view.
        waitFor(15) { adView.nativeAd != null && adView.nativeAd !== first }
        // the media frame's rounded layer is composited back into the canvas it draws on
        val media = adView.findViewById<RoundRectLayout>(ViewIds.media_layout)
        media.getChildAt(0).setBackgroundColor(Color.RED)
        media.getChildAt(0).minimumHeight = 40
        media.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        media.layout(0, 0, 40, 40)
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        media.draw(Canvas(bitmap))
        // A red centre pixel shows that the child's red background survives the rounded layer's
        // drawing.
        assertEquals(Color.RED, bitmap.getPixel(20, 20))
    }

    @Test
    fun j27DisplaysAndClicksLandInHistoryAndASlotPastItsCapIsNotShown() {
        val adView = nativeAd(activity())
        waitFor { history.find(AdSlot.HOME_NATIVE.id)?.display == 1 }
        adView.findViewById<View>(ViewIds.install_tv).performClick()
        waitFor { history.find(AdSlot.HOME_NATIVE.id)?.enter == 1 }
        // Reading the day's display count by the record's own date gives the same 1.
        assertEquals(1, history.getDisplay(history.find(AdSlot.HOME_NATIVE.id)!!.date, AdSlot.HOME_NATIVE.id))
        val slot = AdSlot.SETTINGS_INTERSTITIAL
        // caps count per day: yesterday's full count does not block today
        history.insert(app.history.AdRecord(slot.id).apply { display = ads.findPlug(slot)!!.ceopgvv; date = "2000-01-01" })
        assertTrue(ads.canShow(slot))
        // This record keeps AdRecord's default date, and the check below shows that the cap counts
        // it as today's.
        val record = app.history.AdRecord(slot.id).apply { display = ads.findPlug(slot)!!.ceopgvv }
        history.insert(record)
        assertFalse(ads.canShow(slot))
        var actions = 0
        ads.loadAndShow(slot, activity(), null, 1, true, { actions++ }, {})
        assertEquals(1, actions)
        // The capped slot runs the action at once and shows nothing, so the display count is
        // unchanged.
        assertEquals(record.display, history.find(slot.id)!!.display)
    }

    @Test
    fun j28TheBackendReceivesTheReportWithTheEventSlot() {
        // Counting the reports first lets the wait below notice a new one even when earlier tests
        // left some.
        val before = StandInServer.reports().size
        ads.reportInBackground(AdSource.ADVERTISE, AdEvent(AdSlot.SAVED_IMAGE, AdEventType.Click))
        waitFor { StandInServer.reports().size > before }
        val report = StandInServer.reports().last()
        // The report carries the source code at top level and the event's slot id and type name
        // inside cvdzjz.
        assertEquals(AdSource.ADVERTISE.code, report.get("zztdfgjxm").asString)
        assertEquals("127.0.0.1", report.get("toxjwq").asString)
        val event = report.getAsJsonObject("cvdzjz")
        assertEquals(AdSlot.SAVED_IMAGE.id, event.get("itrpcxy").asString)
        assertEquals("Click", event.get("nyglbrvmxudc").asString)
    }

    @Test
    fun j29ConsentPrefsAreWrittenAfterTheFormCloses() {
        // Clearing preferences makes the consent flow start as it would on a first launch.
        AppUtils.getPreferences()!!.edit().clear().commit()
        Robolectric.buildActivity(StartupFeature::class.java).setup()
        // The display flag is written after the form closes, so once it is true the result flag
        // can be read.
        waitFor { AppUtils.getBoolean("display_google_ump_consent") }
        assertTrue(AppUtils.getBoolean("google_ump_result"))
    }
}
