/*
 * Draws every item as a door card on a ring of spacing slots, sized from the box constraints. Each
 * card's distance is wrapped to within half a ring twice: from the animated scrollState value,
 * which drives its layer transform and clickability, and from the view model's selected tab, which
 * sets draw order, the active flag and the giving action.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.glance.appwidget.protobuf.a0_2
import app.state.ItemState
import app.ui5.AutofillBridge
import app.youth.HomeViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
internal fun BoxWithConstraintsScope.DoorCarouselContent(
    spacing: Int,
    items: kotlin.collections.List<EventKind>,
    scrollState: Animatable<Float, AnimationVector1D>,
    listState: HomeViewModel,
    highlightColor: Int,
    givingAction: (Any?) -> Unit,
    togetherAction: (Any?) -> Unit,
    itemState: ItemState
) {
    // The first value is used below as the card's width and the second as its height.
    val (cardHeight, itemHeight) = AutofillBridge.computeDimensions(maxWidth, maxHeight)
    // Publish the current box bounds
    a0_2.c = Pair(maxWidth.value, maxHeight.value)
    // Half the spare width minus 10dp, divided by 3, clamped to 12..25, plus 7.5% of the card
    // width, in pixels; e.g. width 400, card 200 gives (100-10)/3=30, clamped to 25, plus 15, so
    // 40dp.
    val gap = with(LocalDensity.current) {
        ((((maxWidth.value - cardHeight) / 2 - 10.dp.value) / 3).coerceIn(12f, 25f) + 0.075f * cardHeight).dp.toPx()
    }
    val radius = with(LocalDensity.current) { 8.dp.toPx() }
    val loopCount = spacing.toFloat()
    val halfCount = loopCount / 2
    val switchOffset = halfCount
    items.forEachIndexed { index, kind ->
        // Signed distance to the current position, wrapped around a ring of [spacing] doors
        val pageOffset = index - scrollState.value
        // A spacing of zero or less yields 0 instead of a NaN remainder; otherwise the result lies
        // in [-spacing/2, spacing/2), e.g. spacing 6: offset 4 becomes -2 and offset -5 becomes 1.
        val effectiveOffset = if (spacing <= 0) 0f else {
            var mod = pageOffset % spacing
            if (mod < -spacing / 2f) mod += spacing
            if (mod >= spacing / 2f) mod -= spacing
            mod
        }
        val absOffset = abs(effectiveOffset)
        // Measured from the integer selected tab, not the animated value, so it jumps rather than
        // glides.
        val pageOffset2 = index - listState.selectedTab.intValue.toFloat()
        val effectiveOffset2 = if (spacing <= 0) 0f else {
            var mod2 = pageOffset2 % spacing
            if (mod2 < -spacing / 2f) mod2 += spacing
            if (mod2 >= spacing / 2f) mod2 -= spacing
            mod2
        }
        val spinOffset = effectiveOffset2
        val absSpin = abs(spinOffset)
        // With spacing 6 only doors under 2.5 slots away count; spacing 1 still leaves a 0.5
        // threshold.
        val isVisible = absOffset < max(switchOffset - 0.5f, 0.5f)
        val accentColor = if (kind == EventKind.Together) highlightColor else 0
        val spinActive = absSpin < 0.5f
        val spinDegrees = absSpin.roundToInt()
        // Only the selected Giving door gets the action; all other cards receive null.
        val extractedState = if (kind == EventKind.Giving && absSpin < 0.5f) {
            givingAction
        } else {
            null
        }
        // A smaller distance to the selected tab gives a higher z-index, so the selected door
        // draws on top.
        val modifier = Modifier
            .zIndex(-absSpin)
            .size(cardHeight.dp, itemHeight.dp)
            .graphicsLayer(
                remember(absOffset, effectiveOffset, gap, radius, switchOffset) {
                    DoorLayerTransform(absOffset, effectiveOffset, gap, radius, switchOffset)
                }
            )
        val modifier2 = modifier.then(
            if (isVisible) {
                // Hidden doors get no click handler, so taps pass through them.
                Modifier.clickable(
                    onClick = remember(index, scrollState, spacing, togetherAction, kind, listState, itemState) {
                        DoorClickAction(index, scrollState, spacing, togetherAction, kind, listState, itemState)
                    }
                )
            } else {
                Modifier
            }
        )
        HomeDoorCards.renderDoorCard(
            kind = kind,
            accentColor = accentColor,
            modifier = modifier2,
            active = spinActive,
            interpolate = spinDegrees,
            tab = listState,
            enabled = true,
            foregroundColor = extractedState
        )
    }
}
