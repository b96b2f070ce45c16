/*
 * Lays out a full-screen photo framing editor with a fixed frame sized to the chosen aspect ratio,
 * a photo behind it that the user pans and pinches, a dimmed surround, a caption and a top bar.
 * The photo's intrinsic size is written to crop once loading succeeds, and framing holds the
 * user's offset and scale. Both are shared MutableStates, so writes from the image callback and
 * the gesture handler cause a recomposition that recomputes the photo rect. Done converts the
 * current framing with the same imageRect call used for drawing, so the returned rect matches what
 * is shown.
 */
package app.feed2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.accentColor
import app.cards.displayName
import app.ui.churchscreens.Icons
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.bribero.church.data.Localizer
import kotlin.math.max
import kotlin.math.min
import Z.h
import V.w
import V.x
import V.y

@Composable
private fun BoxWithConstraintsScope.FramerBoxContent(
    aspectW: Float, aspectH: Float,
    density: Density,
    crop: MutableState<Size?>,
    framing: MutableState<DoorFraming>,
    photo: Any?,
    onReset: () -> Unit,
    onDone: (FrameRect) -> Unit,
) {
    // Вычисляем box под выбранные пропорции
    val maxW = maxWidth.value - 48f
    val maxH = maxHeight.value * 0.62f
    // Fits the aspect ratio inside maxW by maxH and rounds to whole dp. For example, a 400 by
    // 800dp area with 16:9 gives maxW 352 and maxH 496, so scale is min(22, 55.1) = 22 and the box
    // is 352 by 198. A non-positive aspect uses the whole area instead.
    val (boxW, boxH) = if (aspectW > 0 && aspectH > 0) {
        val scale = min(maxW / aspectW, maxH / aspectH)
        Pair(Math.round(aspectW * scale).toFloat(), Math.round(aspectH * scale).toFloat())
    } else Pair(maxW, maxH)
    val boxLeftDp = (maxWidth.value - boxW) / 2
    // The box is centred horizontally and sits 30dp above vertical centre, but never higher than
    // 90dp, which keeps the top bar clear. In the example above, top is max(90, 301 - 30) = 271.
    val boxTopDp = max(90f, (maxHeight.value - boxH) / 2 - 30f)

    // Where the photo is drawn relative to the frame; fills the frame until the photo has loaded
    val loaded = crop.value
    // Until the photo size is known, the photo rect equals the frame, and the alpha of 0 below
    // keeps the unloaded image hidden.
    val r = if (loaded != null) {
        framing.value.imageRect(loaded.width, loaded.height, boxW, boxH)
    } else FrameRect(0f, 0f, boxW, boxH)
    // This is 48dp less than the full width, matching the caption's 24dp left offset so the
    // caption is centred.
    val captionW = maxWidth.value - 48

    // The pointerInput keys restart gesture detection whenever the loaded size or the frame
    // dimensions change.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(loaded, boxW, boxH) {
                // Pan arrives in pixels and is divided by density so the offsets stay in dp like
                // the layout values. Zoom multiplies the current scale, and rotation is dropped.
                detectTransformGestures { _, pan, zoom, _ ->
                    val f = framing.value
                    framing.value = f.copy(
                        offsetX = f.offsetX + pan.x / density.density,
                        offsetY = f.offsetY + pan.y / density.density,
                        scale = f.scale * zoom,
                    )
                }
            },
    ) {
        // Unbounded wrapContentSize together with requiredSize lets the photo be larger than the
        // screen and sit at any offset. FillBounds stretches it exactly into rect r.
        AsyncImage(
            model = photo,
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize(Alignment.TopStart, unbounded = true)
                .offset((r.left + boxLeftDp).dp, (boxTopDp + r.top).dp)
                .requiredSize(r.width.dp, r.height.dp),
            onState = { state ->
                if (state is AsyncImagePainter.State.Success) {
                    // Storing the intrinsic size switches r from the placeholder to the computed
                    // rect and makes the image visible.
                    crop.value = state.painter.intrinsicSize
                }
            },
            contentScale = ContentScale.FillBounds,
            alpha = if (loaded == null) 0f else 1f,
        )

        // Dims everything outside the frame
        Canvas(Modifier.fillMaxSize()) {
            val left = boxLeftDp.dp.toPx()
            val top = boxTopDp.dp.toPx()
            val right = left + boxW.dp.toPx()
            val bottom = top + boxH.dp.toPx()
            val dim = Color.Black.copy(alpha = 0.6f)
            // The four strips surround the frame: full width above and below, and left and right
            // only between top and bottom. This way no area is painted twice, and the dim stays at
            // 0.6 alpha.
            drawRect(dim, Offset.Zero, Size(size.width, top))
            drawRect(dim, Offset(0f, bottom), Size(size.width, size.height - bottom))
            drawRect(dim, Offset(0f, top), Size(left, bottom - top))
            drawRect(dim, Offset(right, top), Size(size.width - right, bottom - top))
        }

        // Each (stop, fade) pair becomes the accent colour with alpha 1 - fade, so fade 0 is
        // opaque and fade 1 is transparent. The tinted box is drawn over the photo inside the
        // frame.
        val stops = frameShadeStops.map { (stop, fade) ->
            stop to CardKind.ThisWeek.accentColor().copy(alpha = 1f - fade)
        }.toTypedArray()
        Box(
            Modifier
                .offset(boxLeftDp.dp, boxTopDp.dp)
                .size(boxW.dp, boxH.dp)
                .background(Brush.verticalGradient(*stops))
                .border(2.dp, Color.White, RoundedCornerShape(3.dp))
                .testTag("eventPhotoFramerBox")
        )

        Text(
            Localizer.localized(
                "Двигайте и увеличивайте фото. В рамке — то, что будет на карточке «" + CardKind.ThisWeek.displayName() + "».",
                "Drag and pinch the photo. The box is what shows on the " + CardKind.ThisWeek.displayName() + " card.",
            ),
            modifier = Modifier
                .offset(24.dp, (boxTopDp + boxH + 16f).dp)
                .width(captionW.dp),
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow only calls onReset; this composable changes no state of its own on that
        // tap.
        TextButton(onClick = onReset) {
            Icon(Icons.KeyboardArrowLeft, null, tint = Color.White)
        }
        Text(
            Localizer.localized("Кадр", "Framing"),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        // This resets only the framing to a default DoorFraming; crop is kept, so the loaded photo
        // stays.
        TextButton(
            onClick = { framing.value = DoorFraming() },
        ) {
            Text(Localizer.localized("Сброс", "Reset"), color = Color.White)
        }
        TextButton(
            onClick = {
                val size = crop.value
                if (size != null) {
                    // Nothing happens until the photo size is known, so tapping Done before
                    // loading returns no rect.
                    onDone(framing.value.imageRect(size.width, size.height, boxW, boxH))
                }
            },
            modifier = Modifier.testTag("eventPhotoFramerDone"),
        ) {
            Text(Localizer.localized("Готово", "Done"), color = Color.White)
        }
    }
}
