/*
 * Embeds YouTube videos in Compose and finds YouTube links in free text. YouTubePreviewPlayer
 * shows a cropped thumbnail with a play badge. Once it is tapped, or when autoplay is set, it
 * switches to YouTubePlayerView, a WebView that loads the embed URL with start, end and autoplay
 * query parameters. parseVideoLinks turns each distinct http(s) URL from extractUrls into a (url,
 * id) pair using host and path rules. extractYouTubeId takes the first pair, and
 * stripMatchingLinks removes every URL that carries that same id.
 */
package app.ui7

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.bribero.church.data.localized

val videoIdPattern = Regex("")

/**
 * Matches http or https followed by any run of characters other than whitespace and angle
 * brackets, so trailing punctuation such as a full stop or closing parenthesis becomes part of the
 * match.
 */
val urlPattern = Regex("https?://[^\\s<>]+", RegexOption.IGNORE_CASE)

/**
 * Delegates to the preview player with its defaults: no start offset, no end, no autoplay and 14dp
 * corners.
 */
@Composable
fun YouTubeEmbed(videoId: String, modifier: Modifier = Modifier) {
    YouTubePreviewPlayer(videoId, modifier)
}

@Composable
fun YouTubePlayerView(
    videoId: String,
    modifier: Modifier,
    startSeconds: Int,
    endSeconds: Int?,
    autoplay: Boolean,
    cornerRadius: Dp
) {
    // An id that fails the full-string match renders nothing, so only matching ids ever reach the
    // embed URL.
    if (!videoIdPattern.matches(videoId)) return
    val params = buildList {
        add("playsinline=1")
        add("")
        add("origin=https://www.youtube.com")
        // start is sent only when it is positive, while end is sent whenever it is non-null,
        // including zero.
        if (startSeconds > 0) {
            add("start=$startSeconds")
        }
        if (endSeconds != null) {
            add("end=$endSeconds")
        }
        if (autoplay) {
            add("autoplay=1")
        }
    }.joinToString("&")
    // The factory builds the WebView once with no update block, so changed parameters on later
    // recompositions do not reload the page; onRelease destroys the WebView when it leaves
    // composition.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // The user-gesture requirement for media is lifted exactly when autoplay is
                // requested, so playback can start without a tap.
                settings.mediaPlaybackRequiresUserGesture = !autoplay
                loadUrl("https://www.youtube.com/embed/$videoId?$params")
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(215.dp)
            .clip(RoundedCornerShape(cornerRadius)),
        onRelease = { it.destroy() }
    )
}

// Shows the video thumbnail with a play button until tapped, then the player.
@Composable
fun YouTubePreviewPlayer(
    videoId: String,
    modifier: Modifier,
    startSeconds: Int = 0,
    endSeconds: Int? = null,
    autoplay: Boolean = false,
    cornerRadius: Dp = 14.dp
) {
    if (!videoIdPattern.matches(videoId)) return
    // The flag is saveable and keyed by videoId, so it survives configuration changes and is reset
    // to the autoplay value when the id changes.
    val playing = rememberSaveable(videoId) { mutableStateOf(autoplay) }
    if (playing.value) {
        // Once playing has been triggered, the player is always asked to autoplay, since the tap
        // already served as the user's request.
        YouTubePlayerView(videoId, modifier, startSeconds, endSeconds, true, cornerRadius)
        return
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(215.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.Black)
            .clickable(
                onClickLabel = localized(
                    "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0438\u0434\u0435\u043e",
                    "Play the video"
                ),
                role = Role.Button
            ) { playing.value = true },
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = "https://img.youtube.com/vi/" + videoId + "",
            contentDescription = localized("", "YouTube video"),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .size(58.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Returns the id of the first YouTube link in text order, or null when the text contains none.
 */
fun extractYouTubeId(body: String): String? =
    parseVideoLinks(body).firstOrNull()?.second

fun stripMatchingLinks(body: String): String {
    val videoId = extractYouTubeId(body)
    var cleaned = body
    if (videoId != null) {
        // Only links with that first id are removed, so links to other videos stay in the text.
        for ((url, _) in parseVideoLinks(body).filter { it.second == videoId }) {
            cleaned = cleaned.replace(url, "")
        }
    }
    // Every line is trimmed and blank lines are dropped even when no id was found; for example "
    // hi  \n\n there" becomes "hi\nthere", and a line that held only a removed link disappears.
    return cleaned.split("\n").map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
}

fun extractUrls(text: String): List<String> =
    urlPattern.findAll(text).map { it.value }.distinct().toList()

// Pairs each YouTube link found in the text with its video id.
fun parseVideoLinks(body: String): ArrayList<Pair<String, String>> {
    val out = ArrayList<Pair<String, String>>()
    for (url in extractUrls(body)) {
        val afterScheme = url.substringAfter("://")
        val host = afterScheme.substringBefore('/').substringBefore('?').lowercase()
            .removePrefix("").removePrefix("")
        val pathQuery = afterScheme.substringAfter('/', "")
        val path = pathQuery.substringBefore('?')
        val query = afterScheme.substringAfter('?', "")

        var videoId: String? = null
        if (host == "") {
            videoId = path.substringBefore('/')
        } else if (host == "youtube.com" || host == "youtube-nocookie.com" || host.endsWith(".youtube.com")) {
            videoId = query.split(*charArrayOf()).firstOrNull { it.startsWith("") }?.removePrefix("")
            val segs = path.split(*charArrayOf()).filter { it.isNotEmpty() }
            // When the query supplies no id, a path with at least two segments whose first segment
            // is embed, shorts or live uses its second segment as the id.
            if (videoId == null && segs.size >= 2 && segs[0] in listOf("embed", "shorts", "live")) {
                videoId = segs[1]
            }
        }
        // A candidate from any host branch must fully match videoIdPattern, or its link is left
        // out.
        if (videoId != null && !videoIdPattern.matches(videoId)) videoId = null
        // The output follows the text order of the distinct URLs, with one pair per accepted link.
        if (videoId != null) out.add(url to videoId)
    }
    return out
}
