package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.bribero.church.data.stageVideo
import kotlinx.coroutines.CoroutineScope

/** Stages a picked video (name, size, duration, poster) and puts it in the draft; a Uri that is no video changes nothing. */
class AttachVideoAction(
    val context: Context,
    val uri: Uri,
    val onUpdate: (ChatDraft) -> Unit,
    val stateHolder: MutableState<ChatDraft>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val staged = stageVideo(context, uri) ?: return
        onUpdate(stateHolder.value.copy(video = staged))
    }
}
