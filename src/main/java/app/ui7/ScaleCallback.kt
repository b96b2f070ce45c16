/*
 * Builds media-viewing pieces: a full-screen black video player with a close button, a text button
 * showing a URL, and small factories for callbacks that link image loading, panning, text layout
 * and animation to float states. Each callback only reads or writes the MutableFloatState it is
 * given, so a composable can share that state with the callback and recompose when it changes.
 */
package app.ui7

import android.net.Uri
import android.widget.VideoView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImagePainter
import com.bribero.church.data.Localizer
import kotlin.math.roundToInt

@Composable
private fun SheetContent2(
    url: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    Box (
        modifier = Modifier.fillMaxSize()
            .background(Color.Black)
    ) {
        // The factory builds the VideoView once, and onRelease stops playback when the view leaves
        // the composition, so a dismissed sheet does not keep playing.
        AndroidView(
            factory = {
                VideoView(context).apply {
                    setVideoURI(Uri.parse(url))
                    // Playback is not started here; it begins only after the player reports it is
                    // prepared.
                    setOnPreparedListener(VideoPreparedListener(this))
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.stopPlayback() },
        )
        // Modifier order matters: the outer padding keeps the button away from the top-right
        // corner, and clip plus background draw the translucent circle. The click target sits
        // inside that circle, and the inner 8dp padding around the 24dp icon makes a 40dp tappable
        // circle.
        Icon(
            Icons.Filled.Close,
            Localizer.localized("Закрыть", "Close"),
            tint = Color.White, modifier =
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 44.dp, end = 18.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.45f))
                .clickable {

                    onClick()
                }
                .padding(8.dp)
                .size(24.dp)
        )
    }
}

@Composable
private fun PinnedContent2(
    url: String,
    onClose: () -> Unit
) {
    // Shows the URL as the button label; a tap calls onClose.
    TextButton(
        onClick = onClose,
    ) {

        Text(url)
    }
}

// Takes the loaded image's aspect ratio, kept between 0.62 and 1.91.
private fun aspectRatioOnSuccess(aspectRatio: MutableFloatState): (AsyncImagePainter.State.Success) -> Unit =
    { state ->
        val drawable = state.result.drawable
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Example: a 1200x800 image gives 1.5 and is kept, while a 400x1000 image gives 0.4,
            // which is raised to 0.62. A zero or negative size leaves the previous ratio in place.
            aspectRatio.floatValue = (intrinsicWidth.toFloat() / intrinsicHeight).coerceIn(0.62F, 1.91F)
        }
    }

// Panning is only allowed while zoomed in.
private fun canPanWhenZoomed(scale: MutableFloatState): (Offset) -> Boolean =
    { scale.floatValue > 1.0F }

/**
 * Negates the rounded horizontal offset and never moves vertically; for example, offsetX 12.6
 * becomes IntOffset(-13, 0).
 */
private fun horizontalOffset(offsetX: MutableFloatState): Density.() -> IntOffset =
    { IntOffset(-offsetX.floatValue.roundToInt(), 0) }

// Shrinks the font step by step while the text overflows.
private fun shrinkOnOverflow(fontSize: MutableFloatState): (TextLayoutResult) -> Unit =
    {
        if (it.hasVisualOverflow && fontSize.floatValue > 9.6F) {
            // Each overflowing layout cuts the size by 8%, for example 16 to 14.72. The 9.6 check
            // runs before the cut, so the last step can go below 9.6: 10.0 becomes 9.2.
            fontSize.floatValue = fontSize.floatValue * 0.92F
        }
    }

/**
 * Copies the Animatable's current value into the target state each time the block runs.
 */
private fun followAnimation(target: MutableFloatState): Animatable<Float, AnimationVector1D>.() -> Unit =
    { target.floatValue = value }
