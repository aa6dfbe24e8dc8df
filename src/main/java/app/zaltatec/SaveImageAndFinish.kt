/*
 * Saves, opens the next screen, then finishes the current activity.
 */
package app.zaltatec

import android.app.Activity
import android.graphics.Bitmap

suspend fun ArtViewModel.saveImageAndFinish(activity: Activity, bitmap: Bitmap) {
    saveAndOpen(activity, bitmap)
    activity.finish()
}
