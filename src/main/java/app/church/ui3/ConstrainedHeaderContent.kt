/*
 * Draws a full-screen scrim that fades with the open progress and closes on tap, then a card that
 * grows from a source rect into the inset area via LayerTransformBlock. headerHeight serves as the
 * left and right inset, bodyHeight as the top and footerHeight as the bottom, both for the card's
 * padding and for the pixel values the transform starts from. onOpen is only called inside layer
 * blocks, so progress is read when layers update, not during composition. The card holds a header
 * row with the page icon, title and close button, above a body hosting slot.
 */
package app.church.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.accentColor as accentTint
import app.theme.cardBorderColor as cardBorder
import app.compose.theme.cardSurface

@Composable
internal fun BoxWithConstraintsScope.ConstrainedHeaderContent(
    rect: Rect?,
    onOpen: () -> Float,
    onClose: () -> Unit,
    headerHeight: Dp,
    bodyHeight: Dp,
    footerHeight: Dp,
    page: PageItem,
    slot: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Card's left edge in pixels, matching the Column's start padding.
    val insetLeft = with(density) { headerHeight.toPx() }
    // Card's top edge in pixels, matching its top padding.
    val insetTop = with(density) { bodyHeight.toPx() }
    // Card width: available width minus headerHeight on each side, e.g. 400 dp minus 2×16 dp gives
    // 368 dp; floored at 1 px so the scale division never hits zero.
    val sourceWidth = with(density) { (maxWidth - headerHeight * 2).toPx() }.coerceAtLeast(1f)
    // Card height: available height minus top and bottom insets, likewise floored at 1 px.
    val sourceHeight = with(density) { (maxHeight - bodyHeight - footerHeight).toPx() }.coerceAtLeast(1f)
    // Without a source rect the card grows from a point on the right edge, centred vertically
    val seconds = rect ?: Rect(insetLeft + sourceWidth, sourceHeight / 2f + insetTop, insetLeft + sourceWidth, sourceHeight / 2f + insetTop)
    // Drawn first so the card sits above it; any tap on this layer calls onClose.
    Box(
        modifier = Modifier.fillMaxSize()
            .graphicsLayer { alpha = onOpen() }
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.22f), RectangleShape)
            .pointerInput(Unit) { detectTapGestures { onClose() } }
    )
    // Padding comes before the layer, so the transform's top-left origin is the card's own corner,
    // which is why the block subtracts the insets from the rect.
    Column(
        modifier = Modifier.padding(headerHeight, bodyHeight, headerHeight, footerHeight)
            .fillMaxSize()
            .graphicsLayer(remember(onOpen, seconds, sourceWidth, sourceHeight, insetLeft, insetTop) { LayerTransformBlock(onOpen, seconds, sourceWidth, sourceHeight, insetLeft, insetTop) })
            .cardSurface(28.dp, MaterialTheme.colorScheme.surface, cardBorder(), true)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp, 4.dp, 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(imageVector = page.icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = accentTint())
            Spacer(Modifier.width(8.dp))
            Text(text = page.title, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            // Same effect as tapping the scrim.
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
        }
        // Only the body fades with the progress; the header row is scaled but stays opaque.
        Box(modifier = Modifier.fillMaxSize().graphicsLayer { alpha = onOpen() }, contentAlignment = Alignment.Center) {
            slot()
        }
    }
}
