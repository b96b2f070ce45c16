package app.church.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/** The media cards' helpers: a sermon's YouTube id and its default cover. */
object AppUtils {
    /** The YouTube video id of a sermon's video link, or null when it has none. */
    fun extractYouTubeId(videoUrl: String): String? = app.ui7.extractYouTubeId(videoUrl)

    /**
     * A sermon's default cover: a gradient in a colour picked by [sermonId], under the video's
     * YouTube thumbnail when there is one ([small] takes the medium-size thumbnail; [crop] fills
     * the box, else the whole frame is fitted in).
     */
    @Composable
    fun sermonCover(sermonId: Int, youtubeId: String?, cornerRadius: Dp, small: Boolean, crop: Boolean) {
        val hues = listOf(Color(0xFF1F3A4D), Color(0xFF3B2F4A), Color(0xFF24412F), Color(0xFF4A3324))
        val base = hues[Math.floorMod(sermonId, hues.size)]
        Box(
            Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius))
                .background(Brush.linearGradient(listOf(base, Color(0xFF0C1B26)))),
        ) {
            if (youtubeId != null) {
                AsyncImage(
                    "https://i.ytimg.com/vi/$youtubeId/" + if (small) "mqdefault.jpg" else "hqdefault.jpg",
                    null,
                    Modifier.fillMaxSize(),
                    contentScale = if (crop) ContentScale.Crop else ContentScale.Fit,
                )
            }
        }
    }
}
