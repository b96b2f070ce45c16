package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.church.ui2.AppUtils
import coil3.compose.AsyncImage

/**
 * A sermon's thumbnail: the image at [url], or the sermon's default cover when there is none;
 * [dimmed] darkens it, [small] takes the small default cover.
 */
@Composable
fun VideoThumbnail(sermonId: Int, url: String?, cornerRadius: Dp, dimmed: Boolean, small: Boolean = false) {
    Box(Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius))) {
        if (url != null) {
            AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            AppUtils.sermonCover(sermonId, null, cornerRadius, small, true)
        }
        if (dimmed) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)))
    }
}
