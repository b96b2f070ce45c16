package app.ui7

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The inline player of a sermon card: a WebView with the YouTube embed of [videoId], from
 * [startSeconds] (to [endSeconds] when given), playing at once when [autoplay]; [cornerRadius] dp
 * corners.
 */
@Composable
fun VideoThumbnailCard(
    videoId: String,
    modifier: Modifier,
    startSeconds: Int,
    endSeconds: Int?,
    autoplay: Boolean,
    cornerRadius: Float,
) {
    val params = buildList {
        add("playsinline=1")
        if (startSeconds > 0) add("start=$startSeconds")
        if (endSeconds != null) add("end=$endSeconds")
        if (autoplay) add("autoplay=1")
    }.joinToString("&")
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = !autoplay
                loadUrl("https://www.youtube.com/embed/$videoId?$params")
            }
        },
        modifier = modifier.fillMaxWidth().height(215.dp).clip(RoundedCornerShape(cornerRadius.dp)),
        onRelease = { it.destroy() },
    )
}
