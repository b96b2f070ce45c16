/*
 * Lays out a list of YouthPhoto items as one rounded block of tiles, and shows a single image
 * fullscreen with pinch zoom and pan. StackedMediaRows picks a layout from the item count and
 * draws each tile through AsyncMedia, or through MoreCountOverlay for the last collapsed tile.
 * Both tile kinds draw a cropped AsyncImage over the sheetColor background and fill whatever size
 * the caller's modifier gives them. FullscreenGallery keeps scale and offset as state, and
 * clampOffset bounds the pan for the current scale.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChurchTheme
import app.image.AsyncImage
import app.palette.sheetColor
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthPhoto

// Default gap between tiles
@get:JvmName("getSpacingSmall") val spacingSmall = 4.dp

// Default corner radius of the grid
val spacingLarge = 14.dp

@Composable
fun StackedMediaRows(
    media: ArrayList<YouthPhoto>,
    url: (YouthPhoto) -> String,
    onTap: (YouthPhoto) -> Unit,
    backgroundColor: Color,
    spacing: Dp = spacingSmall,
    corners: Dp = spacingLarge,
    ratioRange: ClosedFloatingPointRange<Float> = 0.62f..1.9f
) {
    // The state is remembered with media as its key, so a list that is not equal to the previous
    // one starts collapsed again.
    var expanded by remember(media) { mutableStateOf(false) }
    val total = media.size

    val visible: List<YouthPhoto> = if (expanded) media else media.take(6)

    // When collapsed, only the first six items are shown and the rest are counted. For example, 10
    // items show 6 tiles with hiddenCount 4, while 4 items give hiddenCount 0. Once expanded, the
    // whole list shows and the count is 0.
    val hiddenCount = if (!expanded) (total - 6).coerceAtLeast(0) else 0

    // An empty list draws nothing.
    if (total == 0) return

    if (total == 1) {
        val m = media[0]
        // The single image keeps its own shape within the range. A 0.4 portrait becomes 0.62, and
        // a 3.0 panorama becomes 1.9.
        val ratio = m.aspectRatio.coerceIn(ratioRange)
        AsyncMedia(
            url(m),
            Modifier.fillMaxWidth().aspectRatio(ratio).clip(RoundedCornerShape(corners))
        ) { onTap(m) }
        return
    }

    // Exactly three items get a 16:9 banner over two squares. This branch ignores expanded and
    // hiddenCount, since all three are always shown.
    if (total == 3) {
        Column(
            Modifier.clip(RoundedCornerShape(corners)),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {

            val m0 = media[0]
            AsyncMedia(
                url(m0),
                Modifier.fillMaxWidth().aspectRatio(16f / 9f)
            ) { onTap(m0) }

            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {

                val m1 = media[1]
                AsyncMedia(url(m1), Modifier.weight(1f).aspectRatio(1f)) { onTap(m1) }

                val m2 = media[2]
                AsyncMedia(url(m2), Modifier.weight(1f).aspectRatio(1f)) { onTap(m2) }
            }

        }
        return
    }

    Column(
        Modifier.clip(RoundedCornerShape(corners)),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {

        // Tiles go two per row in list order, so 5 items give rows [0,1], [2,3] and [4]. Two items
        // take this path as a single row.
        visible.chunked(2).forEach { rowItems ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {

                rowItems.forEach { m ->
                    // The last visible tile shows how many items are still hidden
                    if (hiddenCount > 0 && m.id == visible.last().id) {
                        // Tapping this tile sets expanded instead of calling onTap. On
                        // recomposition the full list shows and hiddenCount drops to 0, so the
                        // overlay is gone.
                        MoreCountOverlay(
                            url(m),
                            hiddenCount,
                            Modifier.weight(1f).aspectRatio(1f)
                        ) { expanded = true }
                    } else {
                        AsyncMedia(url(m), Modifier.weight(1f).aspectRatio(1f)) {
                            onTap(m)
                        }
                    }
                }

                // A lone last tile gets a weighted spacer beside it. It then keeps half the width
                // and stays square instead of stretching across the row.
                if (rowItems.size == 1)
                    Spacer(Modifier.weight(1f))
            }
        }

    }
}

@Composable
fun AsyncMedia(
    url: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier sets the size. The sheetColor background sits behind the image, and
    // the whole box takes the click.
    Box(
        modifier
            .background(sheetColor())
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            url,
            null,
            Modifier.fillMaxSize(),
            ContentScale.Crop
        )
    }
}

@Composable
fun MoreCountOverlay(
    url: String,
    hiddenCount: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {

    // Children draw in order: the cropped image, then a 45% black scrim, then the centred "+N"
    // count on top.
    Box(
        modifier
            .background(sheetColor())
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            url,
            null,
            Modifier.fillMaxSize(),
            ContentScale.Crop
        )

        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)))

        Text(
            "+$hiddenCount",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )
    }

}

@Composable
fun FullscreenGallery(
    url: String,
    onClose: () -> Unit
) {

    // Scale stays between 1 and 6. Offset is a translation in pixels from the centred position.
    var scale by remember { mutableFloatStateOf(1f) }

    var offset by remember { mutableStateOf(Offset.Zero) }

    Box(Modifier.fillMaxSize().background(Color.Black)) {

        AsyncImage(
            url,
            null,
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Each gesture step multiplies scale by the zoom factor and clamps it. The pan
                    // is added and clamped for the new scale. Back at scale 1 the offset is reset
                    // to zero, so the unzoomed image is always centred.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(1f, 6f)
                        offset = if (scale > 1f) clampOffset(offset + pan, scale, size.width, size.height) else Offset.Zero
                    }
                }
                .pointerInput(Unit) {
                    // A single tap closes the gallery. A double tap toggles between 1 and 3.
                    // Zooming in keeps the current zero offset, so the 3x view starts at the
                    // centre.
                    detectTapGestures(
                        onTap = { onClose() },
                        onDoubleTap = {
                            if (scale > 1f) {
                                scale = 1f
                                offset = Offset.Zero
                            } else scale = 3f
                        }
                    )
                }
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y
                ),
            ContentScale.Fit
        )

        // The 44dp close button sits 8dp below the status bar inset, so it stays clear of system
        // icons.
        Box(
            Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = 12.dp,
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp
                )
                .size(44.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.45f))
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Filled.Close,
                contentDescription = Localizer.localized(
                    "Закрыть",
                    "Close"
                ),
                tint = Color.White
            )
        }

    }

}

// Keeps the zoomed content's edges inside a view of the given size
@JvmName("clampOffset")
fun clampOffset(
    offset: Offset,
    scale: Float,
    width: Int,
    height: Int
): Offset {
    // graphicsLayer scales around the centre, so each edge moves out by size*(scale-1)/2, and that
    // is the furthest pan before a gap shows. For example, scale 3 and width 1080 give extra 2 and
    // maxX 1080. At scale 1 both bounds are 0. coerceAtLeast keeps the bounds from going negative,
    // so coerceIn always gets a valid range.
    val extra = scale - 1f
    val maxX = (width * extra / 2f).coerceAtLeast(0f)
    val maxY = (height * extra / 2f).coerceAtLeast(0f)
    return Offset(
        offset.x.coerceIn(-maxX, maxX),
        offset.y.coerceIn(-maxY, maxY)
    )
}
