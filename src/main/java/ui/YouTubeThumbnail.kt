/*
 * Draws a sermon's video still at 16:9 inside a rounded black box. The image is loaded by video id
 * from YouTube's thumbnail host and fills the box, with a translucent circular play mark centred
 * over it.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribero.church.data.localized

/** A sermon's YouTube still (i.ytimg.com, 16:9) with a play mark, clipped to [cornerRadius]. */
@Composable
fun YouTubeThumbnail(sermonId: Int, videoId: String, cornerRadius: Dp) {
    // The width fills the parent and the height follows from the ratio, so 320 dp wide gives 180
    // dp tall. Clipping comes before the background so the black is rounded too, and it shows
    // while the image loads or if loading fails.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        // Crop scales the image to cover the whole box and cuts off the overflow, so a still of
        // another shape leaves no bars.
        AsyncImage(
            model = "https://i.ytimg.com/vi/$videoId/hqdefault.jpg",
            contentDescription = localized("Обложка видео", "Video thumbnail"),
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A 58 dp circle of 60% black behind the mark keeps it visible over bright frames.
        Box(
            modifier = androidx.compose.ui.Modifier.size(58.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center,
        ) {
            // No description, since the image above already describes the box.
            Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = androidx.compose.ui.Modifier.size(34.dp), tint = Color.White)
        }
    }
}
