package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.VideoAttachment
import com.bribero.church.data.VideoPlayback

/**
 * Lazy poster fetch. It only runs when the message has a poster and no
 * poster URL is loaded yet. A null response leaves the poster URL null.
 */
private suspend fun loadPoster(
    message: VideoAttachment,
    posterLoader: suspend (Int) -> VideoPlayback?,
    posterState: MutableState<String?>,
) {
    // A null response writes null, which keeps this guard open, so a later call tries again.
    if (!message.hasPoster || posterState.value != null) return
    val file = posterLoader(message.id)
    posterState.value = file?.posterUrl
}
