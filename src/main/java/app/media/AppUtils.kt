package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object AppUtils {
    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        // Skips subscribers that are not registered, so this can be called more than once for the
        // same subscriber.
        if (bus.isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun decodeBitmap(str: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (str != null) {
            // 2 = Base64.NO_WRAP; undecodable input yields null
            try {
                val bytes = Base64.decode(str, 2)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null as BitmapFactory.Options?)
            } catch (unused: Exception) {
            }
        }
        return bitmap
    }

    @JvmStatic
    fun toCircle(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        // The output is square with the shorter side, e.g. a 200x300 bitmap gives 200x200.
        val min = java.lang.Math.min(bitmap.width, bitmap.height)
        val paint = Paint()
        paint.isAntiAlias = true
        val createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        canvas.drawCircle(
            min / 2.0f,
            min / 2.0f,
            min / 2.0f,
            paint
        )
        // Set only after the circle is drawn, so the circle itself is painted with the default
        // mode.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        return createBitmap
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences? {
        // Mode 0 is private; returns null while no context is held.
        return AppContextHolder.getContext()?.getSharedPreferences("aphroai", 0)
    }

    @JvmStatic
    fun putPreference(obj: Any?, str: String) {
        val preferences = getPreferences()
        if (preferences != null) {
            val edit = preferences.edit()
            // Other types, including null, are ignored, and apply still runs with no new value.
            when (obj) {
                is Boolean -> edit.putBoolean(str, obj)
                is Long -> edit.putLong(str, obj)
                is Int -> edit.putInt(str, obj)
                is Float -> edit.putFloat(str, obj)
                is String -> edit.putString(str, obj)
            }
            edit.apply()
        }
    }

    @JvmStatic
    fun getBoolean(str: String): Boolean {
        val preferences = getPreferences()
        // A missing key and absent preferences both read as false.
        return preferences?.getBoolean(str, false) ?: false
    }

    @JvmStatic
    fun getString(str: String): String {
        return getPreferences()?.getString(str, "") ?: ""
    }

    /** The device token the backend's config queries carry: the cached advertising id. */
    fun getToken(): String = getString("advertising_id")

    @JvmStatic
    fun postMessage(i: Int) {
        val obtain = Message.obtain()
        // Subscribers receive a Message carrying only this code.
        obtain.what = i
        obtain.obj = null as Any?
        obtain.data = null as Bundle?
        EventBus.getDefault().post(obtain)
    }

    // Returns the cached id if present, otherwise fetches it and caches it.
    suspend fun getAdvertisingId(): String {
        val str = getString("advertising_id")
        // An empty cached id counts as missing, so it is fetched again.
        return if (!TextUtils.isEmpty(str)) {
            str
        } else {
            val id = withContext(Dispatchers.IO, AdvertisingIdFetcher(2, null) as suspend CoroutineScope.() -> String)
            putPreference(id, "advertising_id")
            id
        }
    }
}
