/*
 * Builds the photo grid: image URIs queried on the IO dispatcher, preceded by camera and album
 * drawable entries, then handed to the adapter.
 */
package app.zaltatec

import android.content.Context
import app.attrs.DrawableRes
import app.media.queryImages
import com.zendevel.artgenerator.kit.MediaResource
import com.zendevel.artgenerator.ui.picture.PhotoFeature
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun PhotoFeature.loadPhotoItems() {
    val context: Context = getHostContext()
    // Typed Any so URIs and drawable ids share one list.
    val userPhotos =
        withContext(Dispatchers.IO) { queryImages(context) }
            .map<MediaResource, Any> { resource ->
                resource.uri
            }.toMutableList()

    // Camera and album entries come first in the grid.
    userPhotos.addAll(
        0, listOf(
            DrawableRes.layer_camera,
            DrawableRes.layer_album
        )
    )

    adapter.value.setItems(userPhotos)
}
