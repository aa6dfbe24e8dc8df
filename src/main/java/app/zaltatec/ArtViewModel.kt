/*
 * Saves a bitmap as a JPEG named by the current millisecond time off the main thread, then starts
 * the next screen with the file path in an Intent. The crop screen gets the chosen style and type;
 * other screens are picked by type alone. showAd hands AdManager the slot and an
 * ArtGenerateContinuation built from the activity, this view model and the bitmap.
 */
package app.zaltatec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import ixdaTec.AdSlot
import ixdaTec.AdManager
import app.art.actions.ArtGenerateContinuation
import styles.StyleType
import com.zendevel.artgenerator.basal.BasalFeature
import com.zendevel.artgenerator.data.ImageStyle
import com.zendevel.artgenerator.ui.art.AgeFeature
import com.zendevel.artgenerator.ui.art.CartoonFaceFeature
import com.zendevel.artgenerator.ui.art.GenderFeature
import com.zendevel.artgenerator.ui.art.StyleFeature
import com.zendevel.artgenerator.ui.picture.ImageCropFeature
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File

class ArtViewModel : ViewModel() {
    /**
     * Any non-null style sends saveAndOpen to the crop screen, whatever the type.
     */
    @JvmField var style: ImageStyle? = null
    @JvmField var type = StyleType.CARTOON_FACE

    suspend fun saveAndOpen(activity: Activity, bitmap: Bitmap): Class<*> {
        val fileName = "${System.currentTimeMillis()}.jpeg"
        // The write runs on the IO dispatcher and may return null, in which case "filepath" is put
        // with a null value.
        val file =
            withContext(Dispatchers.IO, SaveImageCoroutine(bitmap, fileName, null) as suspend CoroutineScope.() -> File?)
        val data = Intent().putExtra("filepath", file?.absolutePath)
        // Example: style null, type AGE gives AgeFeature with no style or type extras; style set,
        // type AGE gives ImageCropFeature with both extras.
        val targetClass = if (style != null || type == StyleType.CARTOON_FACE) {
            data.putExtra("style", style).putExtra("type", type)
            ImageCropFeature::class.java
        } else when (type) {
            // Not reached here: CARTOON_FACE goes to the crop screen above.
            StyleType.CARTOON_FACE -> CartoonFaceFeature::class.java
            StyleType.GENDER -> GenderFeature::class.java
            StyleType.AGE -> AgeFeature::class.java
            else -> StyleFeature::class.java
        }
        data.setClass(activity, targetClass)
        activity.startActivity(data)
        // Returns the class that was started, so callers can tell which screen opened.
        return targetClass
    }

    fun showAd(activity: BasalFeature<*>, bitmap: Bitmap, slot: AdSlot) {
        AdManager.instance.loadAndShow(
            slot,
            activity,
            null, 1, true, ArtGenerateContinuation(activity, this@ArtViewModel, bitmap), {}
        )
    }
}
