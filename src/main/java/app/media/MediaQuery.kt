/*
 * Runs an ExternalImageQuery on the IO dispatcher, selecting rows with media_type 1 whose
 * mime_type starts with "image/". A null result becomes an empty list.
 */
package app.media

import android.content.Context
import com.zendevel.artgenerator.kit.MediaResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryImages(context: Context): List<MediaResource> {
    return withContext(Dispatchers.IO, ExternalImageQuery(context, "media_type = " + "1" + " and " + "mime_type" + " like 'image/%'", null, null) as suspend CoroutineScope.() -> List<MediaResource>?) ?: emptyList()
}
