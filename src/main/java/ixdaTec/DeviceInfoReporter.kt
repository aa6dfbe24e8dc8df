/*
 * Gathers device, environment and optional ad-event fields into one map and sends it through the
 * ArtApi promoteLogBook call. Each field that can fail is read inside its own try block, so a
 * failure leaves an empty string or false in that slot and the report still goes out. When an
 * event is given, its slot's plug data from adConfigStore and its ad value go under one extra
 * nested key before sending.
 */
package ixdaTec

import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import app.media.ActivityTracker
import app.media.AppUtils as MediaHelper
import app.fenvalio.remote.ApiConfigFactory
import app.fenvalio.remote.ApiType as ApiEnvironment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import appcontext.AppContextHolder
import attribution.InstallReferrer as ReferrerHolder
import app.fenvalio.remote.ArtApi
import app.fenvalio.remote.ServerSetting
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

// Reports the device info and, when one is given, an ad event to the backend
internal suspend fun AdManager.reportDeviceInfo(channel: AdSource, event: AdEvent?, adConfigStore: AdManager) {
    val context = AppContextHolder.getContext()
    val topActivity = ActivityTracker.INSTANCE.getTopActivity()
    val activityName = topActivity?.javaClass?.simpleName
    // One timestamp feeds both the formatted date and the raw millisecond field, so the two always
    // agree.
    val ts = System.currentTimeMillis()

    // 设备与环境参数
    val trackParams = mutableMapOf<String, Any?>(
        "jtxrblaiydtfu" to "YOUR_APP_ID",
        "ldxojzrajzepe" to "Demo App - Android",
        "vanbriwplibg" to (if (context != null) {
            try {
                // A null at any step, or any exception from the package lookup, yields an empty
                // string.
                context.packageManager?.getPackageInfo(context.packageName, 0)?.versionCode?.toString() ?: ""
            } catch (e: Exception) {
                ""
            }
        } else ""),
        "eaizvbobaa" to try {
            // The !! turns a null ANDROID_ID into an exception, which the catch below maps to an
            // empty string.
            AppContextHolder.getContext()?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)!! } ?: ""
        } catch (e: Exception) {
            e.message
            ""
        },
        "pkuslop" to Build.BRAND,
        "froqfoozftbyu" to Build.MANUFACTURER,
        "fbjcjwbelhu" to "${Resources.getSystem().displayMetrics.widthPixels} * ${Resources.getSystem().displayMetrics.heightPixels}",
        "idkzuznvr" to "Android",
        "ahjuxknqvi" to Build.VERSION.RELEASE,
        "toxjwq" to try {
            // Blocking GET whose first response line becomes the value; an absent line trips the
            // !!, and that or any network error becomes an empty string.
            URL(ServerSetting.url("http://ip-api.com/plain"))
                .openConnection()
                .let { it as HttpURLConnection }
                .apply { requestMethod = "GET" }
                .let { conn -> BufferedReader(InputStreamReader(conn.inputStream)).use { it.readLine() }!! }
        } catch (e: Exception) {
            e.message
            ""
        },
        "zztdfgjxm" to channel.code,
        "rajuqottgwwfj" to activityName,
        "sxlmjd" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ts),
        "dtucfd" to ts,
        "dbmhwrudgvwlg" to MediaHelper.getAdvertisingId(),
        "cwauqyzrr" to (AppContextHolder.getContext()?.let {
            try {
                // Falls back to false when this lookup throws or no context is available.
                AdvertisingIdClient.getAdvertisingIdInfo(it.applicationContext).isLimitAdTrackingEnabled
            } catch (e: Exception) {
                e.message
                false
            }
        } ?: false),
        "innzhbu" to ReferrerHolder.referrer.orEmpty()
    )
    // Without an event only the device fields are sent; plg is null when findPlug returns null,
    // which leaves its four fields null.
    event?.let { adEvt ->
        val plg = adConfigStore.findPlug(adEvt.adSlot)
        val adTrack = mapOf<String, Any?>(
            "mntxfo" to plg?.dupjlaedsov,
            "gtlflruk" to plg?.vzpfckgbmkdh,
            "nmiibskkdtbs" to plg?.ymkwoayyty,
            "fidmlya" to ("Android${"22.3.0"}"),
            "inaylcretflj" to adEvt.adValue?.valueMicros,
            "nyglbrvmxudc" to adEvt.clickAction.name,
            "eapakqakscch" to adEvt.adValue?.currencyCode,
            "itrpcxy" to plg?.spzqmgsgj,
            "jkrvjfjvg" to adEvt.adLabel,
            "kqlnobymevkl" to "Partners",
            "doztsucq" to if (ActivityTracker.INSTANCE.isInForeground) "Cold" else "Warm",
            "fpexwczkabv" to adEvt.adValue?.precisionType,
            "wobsxvvqq" to Locale.getDefault().country
        )
        // The event data stays a nested map under this one key rather than being merged into the
        // top level.
        trackParams["cvdzjz"] = adTrack
    }
    val api = ApiConfigFactory.create(ApiEnvironment.STANDARD).getRetrofit().create(ArtApi::class.java)
    try {
        // Any exception from the send is swallowed, so reporting never throws to the caller.
        api.promoteLogBook(trackParams)
    } catch (e: Exception) {
        e.message
    }
}
