package app.church.ui3

import android.content.Context
import android.net.Uri
import app.pages.downscaleImage
import com.bribero.church.data.OutgoingPhoto
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the picked cover picture at [uri] as the cover upload sends it (FO12: a JPEG named
 * cover.jpg), scaled down as the app's other picture uploads are; null when it can't be read.
 */
class FormCoverFileReader(
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> OutgoingPhoto? {
    override suspend fun invoke(scope: CoroutineScope): OutgoingPhoto? =
        downscaleImage(context, uri)?.let { OutgoingPhoto("cover.jpg", "image/jpeg", it) }
}
