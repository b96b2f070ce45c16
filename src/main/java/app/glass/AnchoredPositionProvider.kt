/*
 * Computes where an anchored popup goes so that its visible card sits below the anchor, or above
 * it when there is no room below, while staying inside the side, top and bottom margins. The
 * placement is worked out on the card size, which is the popup size minus the gap on each side,
 * and the result is then shifted back by the gap. Before returning, it reports through
 * onPositioned where the anchor's center falls inside the popup, as a transform origin.
 */
package app.glass

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AnchoredPositionProvider(
    val gap: Int,
    val offsetY: Int,
    val marginStart: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val offset: IntOffset,
    val onPositioned: (TransformOrigin) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // The popup content is surrounded by a gap on every side.
        val contentWidth = popupContentSize.width - gap * 2
        val contentHeight = popupContentSize.height - gap * 2

        val startX = anchorBounds.left
        val endX = anchorBounds.right
        // In LTR, the start choice lines the card's left edge up with the anchor's left edge. In
        // RTL it lines the card's right edge up with the anchor's right edge, and the end choice
        // mirrors this.
        val preferredStart = if (isRtl) endX - contentWidth - offset.x else startX + offset.x
        val preferredEnd = if (isRtl) startX + offset.x else endX - contentWidth - offset.x

        val maxX = windowSize.width - marginStart
        val fitsStart = preferredStart >= marginStart && preferredStart + contentWidth <= windowSize.width - marginStart
        // Example: window width 1080, marginStart 30, card width 400, anchor 800..1000, LTR. The
        // start choice of 800 overruns 1050, so the end choice 1000-400=600 is used, and the clamp
        // to 30..650 keeps it at 600.
        val finalX = (if (fitsStart) preferredStart else preferredEnd).coerceIn(
            marginStart,
            maxOf(maxX - contentWidth, marginStart),
        )

        val offsetYPx = offsetY
        val belowY = anchorBounds.bottom + offsetYPx + offset.y
        val aboveY = anchorBounds.top - offsetYPx - contentHeight - offset.y
        val safeBottomY = maxOf(windowSize.height - marginBottom - contentHeight, marginTop)
        // The position below wins if the card ends above marginBottom. Otherwise the position
        // above wins if it clears marginTop. Failing both, the card is pinned as low as it fits.
        val preferredY = if (belowY + contentHeight <= windowSize.height - marginBottom) belowY else if (aboveY >= marginTop) aboveY else safeBottomY

        val finalXCorrected = finalX - gap
        val finalYCorrected = preferredY.coerceIn(marginTop, safeBottomY) - gap

        val packed = ((finalXCorrected.toLong() shl 32) or (finalYCorrected.toLong() and 0xFFFFFFFFL))
        // Unpacking packed just returns the corrected x and y. The anchor center is taken relative
        // to the popup origin and divided by the full popup size, with a floor of 1 to avoid
        // dividing by zero, which gives a 0..1 origin.
        val centerX = (anchorBounds.center.x - (packed shr 32).toInt()).toFloat() / maxOf(popupContentSize.width, 1)
        val centerY = (anchorBounds.center.y - (packed and 0xFFFFFFFFL).toInt()).toFloat() / maxOf(popupContentSize.height, 1)
        onPositioned(TransformOrigin(centerX.coerceIn(0f, 1f), centerY.coerceIn(0f, 1f)))
        return IntOffset(finalXCorrected, finalYCorrected)
    }
}
