package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.bribero.church.data.StagedVideo
import com.bribero.church.data.stageVideo

// `loading` is set to false when staging yields no video, and also once `video` holds the staged one.
internal suspend fun stageVideoInto(
    context: Context,
    uri: Uri,
    loading: MutableState<Boolean>,
    video: MutableState<StagedVideo?>
) {
    val staged = stageVideo(context, uri)
    // A null result leaves `video` untouched.
    if (staged == null) {
        loading.value = false
        return
    }
    // `video` is set before `loading` changes, so readers see the video once loading turns false.
    video.value = staged
    loading.value = false
}
