/*
 * Static helpers here cover event-bus registration, Base64 image decoding, circular cropping and
 * key-value storage in one private preferences file. Every preference read and write goes through
 * getPreferences. While AppContextHolder holds no context, writes are dropped and reads return
 * false or an empty string. getAdvertisingId uses that store as a cache under "advertising_id",
 * the same key getToken reads. It fetches on the IO dispatcher only when the cached value is
 * empty, then writes the result back. postMessage broadcasts bare Message objects on the default
 * EventBus.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.content.SharedPreferences
import android.content.Context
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
        // EventBus.unregister is reached only for an existing registration, so calling this twice,
        // or for a subscriber never registered, does nothing.
        if (bus.isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun decodeBitmap(base64: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (base64 != null) {
            // Undecodable input yields null
            try {
                // Invalid Base64 throws IllegalArgumentException, which is caught below; bytes
                // that are not an image make decodeByteArray return null without throwing.
                val bytes = Base64.decode(base64, Base64.NO_WRAP)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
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
        // The shorter side sets the square, so a 300x200 source gives 200x200. The source is drawn
        // from its top-left corner, so the excess is cut off the right or bottom.
        val size = Math.min(bitmap.width, bitmap.height)
        val paint = Paint()
        paint.isAntiAlias = true
        // ARGB_8888 supplies the alpha channel that the circle mask relies on.
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(circle)
        canvas.drawCircle(
            size / 2.0f,
            size / 2.0f,
            size / 2.0f,
            paint
        )
        // SRC_IN keeps source pixels only where the circle already set destination alpha, so
        // everything outside the circle stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        return circle
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences? {
        // Returns null while no context is held.
        return AppContextHolder.getContext()?.getSharedPreferences("aphroai", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putPreference(value: Any?, key: String) {
        val preferences = getPreferences()
        if (preferences != null) {
            val editor = preferences.edit()
            // Values of other types, including null, match no branch, and apply then commits an
            // empty edit.
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
            }
            // apply writes to disk asynchronously, but later reads through this SharedPreferences
            // object already see the new value.
            editor.apply()
        }
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        val preferences = getPreferences()
        return preferences?.getBoolean(key, false) ?: false
    }

    @JvmStatic
    fun getString(key: String): String {
        // A missing key and a missing context both yield "", so callers cannot tell them apart.
        return getPreferences()?.getString(key, "") ?: ""
    }

    /** The device token the backend's config queries carry: the cached advertising id. */
    fun getToken(): String = getString("advertising_id")

    @JvmStatic
    fun postMessage(what: Int) {
        // Message.obtain draws from a shared pool; clearing obj and data leaves subscribers only
        // the what code.
        val message = Message.obtain()
        message.what = what
        message.obj = null
        message.data = null
        EventBus.getDefault().post(message)
    }

    // Returns the cached id if present, otherwise fetches it and caches it.
    suspend fun getAdvertisingId(): String {
        val cachedId = getString("advertising_id")
        // An empty string counts as missing, so an empty fetched id gets stored but is fetched
        // again on the next call.
        return if (!TextUtils.isEmpty(cachedId)) {
            cachedId
        } else {
            val id = withContext(Dispatchers.IO, AdvertisingIdFetcher(2, null) as suspend CoroutineScope.() -> String)
            putPreference(id, "advertising_id")
            id
        }
    }
}
