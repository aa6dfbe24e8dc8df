package app.zaltatec

import android.app.Activity
import android.graphics.Bitmap

suspend fun ArtViewModel.saveImageAndFinish(activity: Activity, saveImage: Bitmap) {
    saveAndOpen(activity, saveImage)
    // Finishing comes after startActivity has requested the next screen.
    activity.finish()
}
