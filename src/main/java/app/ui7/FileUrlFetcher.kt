package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.VideoAttachment
import com.bribero.church.data.VideoPlayback

/** File-chip download: fetches the file's URL. The loading flag is
 * cleared once the request returns; a null response marks the file as
 * missing. */
private suspend fun fetchFileUrl(
    fetchFile: suspend (Int) -> com.bribero.church.data.VideoPlayback?,
    message: VideoAttachment,
    loadingState: MutableState<Boolean>,
    missingState: MutableState<Boolean>,
    urlState: MutableState<String?>,
) {
    val resp = fetchFile(message.id)
    // Cleared before the response is checked, so loading ends whether or not the file was found;
    // neither urlState nor missingState is reset here.
    loadingState.value = false
    if (resp != null) urlState.value = resp.url else missingState.value = true
}
