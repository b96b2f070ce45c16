/*
 * Handles media picker results by turning one picked Uri or a list of them into updates of the
 * ChatDraft in stateHolder. The constructor used sets kind. For a single Uri it launches
 * AttachUriAction. For a list it sorts by MIME type, merges files through onUpdate and launches
 * AttachVideoAction for one video.
 */
package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaPickHandler private constructor(
    val kind: Int,
    val onUpdate: (ChatDraft) -> Unit,
    val scope: CoroutineScope,
    val context: Context,
    val stateHolder: MutableState<ChatDraft>,
) : (Any?) -> Unit {

    /**
     * Argument order alone picks the mode: with scope first, kind is 0 and invoke expects a single
     * Uri.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        onUpdate: (ChatDraft) -> Unit,
        stateHolder: MutableState<ChatDraft>,
    ) : this(0, onUpdate, scope, context, stateHolder)

    /**
     * With onUpdate first, kind is 1 and invoke expects a List of Uri.
     */
    constructor(
        onUpdate: (ChatDraft) -> Unit,
        scope: CoroutineScope,
        context: Context,
        stateHolder: MutableState<ChatDraft>,
    ) : this(1, onUpdate, scope, context, stateHolder)

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uri = value as Uri
                scope.launch(block = AttachUriAction(context, uri, onUpdate, stateHolder))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val uris = value as List<Uri>
                // An empty list changes nothing.
                if (uris.isNotEmpty()) {
                    val videoUris = mutableListOf<Uri>()
                    val fileUris  = mutableListOf<Uri>()
                    uris.forEach { u ->
                        val mime = context.contentResolver.getType(u)
                        // A Uri whose type is unknown (null) or not video is treated as a plain
                        // file.
                        if (mime?.startsWith("video/") == true) videoUris.add(u)
                        else                                     fileUris.add(u)
                    }
                    // Existing files come first, so with 8 attached and 5 picked only the first 2
                    // new ones survive the cut.
                    if (fileUris.isNotEmpty()) {
                        // At most 10 files are kept
                        onUpdate(
                            stateHolder.value.copy(
                                files = (stateHolder.value.files + fileUris).take(10),
                            )
                        )
                    }
                    val firstVideo = videoUris.firstOrNull()
                    // Only the first picked video is attached, and none if the draft already holds
                    // one; any other videos are dropped.
                    if (firstVideo != null && stateHolder.value.video == null) {
                        scope.launch(block = AttachVideoAction(context, firstVideo, onUpdate, stateHolder))
                    }
                }
            }
        }
    }
}
