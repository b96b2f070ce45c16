package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sermon's YouTube video in the embedded player (YouTubePlayerView), from [startSeconds]; a new
 * [playerKey] (another sermon or link) starts a new player.
 */
@Composable
fun SermonVideoPlayer(playerKey: String, youtubeId: String, startSeconds: Int, autoplay: Boolean) {
    key(playerKey) {
        YouTubePlayerView(youtubeId, Modifier, startSeconds, null, autoplay, 0.dp)
    }
}
