package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Attaches one picked Uri: a video is staged into the draft, anything else joins its files (at most 10). */
class AttachUriAction(
    val context: Context,
    val uri: Uri,
    val onUpdate: (ChatDraft) -> Unit,
    val stateHolder: MutableState<ChatDraft>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context.contentResolver.getType(uri)?.startsWith("video/") == true) {
            AttachVideoAction(context, uri, onUpdate, stateHolder).invoke(scope)
        } else {
            onUpdate(stateHolder.value.copy(files = (stateHolder.value.files + uri).take(10)))
        }
    }
}
