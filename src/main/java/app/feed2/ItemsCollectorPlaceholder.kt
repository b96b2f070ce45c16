/*
 * Supplies the content of a BoxWithConstraints for the event cards in one of two layouts. The
 * shared source field holds either a LazyListState or an Animatable, and the kind set by the
 * chosen constructor decides which cast runs. Both layouts size the cards from the box
 * constraints: a height capped at 460dp with a floor of 120dp, and a width that is the smaller of
 * height/1.6 and 62% of the box width. The row hands its items to PagerRowContent. The stack draws
 * EventCards and places them from the Animatable's value and the store's selectedTab.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.zIndex
import androidx.glance.appwidget.protobuf.a0_2
import app.youth.HomeViewModel
import kotlin.math.max
import kotlin.math.roundToInt

// BoxWithConstraints content for the event cards: kind 0 lays them out as a
// snapping LazyRow, any other kind as a stack driven by an Animatable position.
class PagerBoxContent private constructor(
    private val kind: Int,
    private val store: HomeViewModel,
    private val count: Int,
    private val items: List<EventKind>,
    private val source: Any,
    private val togetherCount: Int,
    private val onGive: (EventKind) -> Unit,
    private val onSelect: (EventKind) -> Unit,
) {
    /**
     * Stack layout: keeps the Animatable as source with kind 1.
     */
    constructor(
        store: HomeViewModel,
        count: Int,
        items: List<EventKind>,
        animatable: Animatable<Float, AnimationVector1D>,
        togetherCount: Int,
        onGive: (EventKind) -> Unit,
        onSelect: (EventKind) -> Unit,
    ) : this(1, store, count, items, animatable, togetherCount, onGive, onSelect)

    /**
     * Row layout: keeps the list state as source with kind 0. The argument order differs from the
     * other constructor, with items coming before count.
     */
    constructor(
        listState: LazyListState,
        items: List<EventKind>,
        count: Int,
        store: HomeViewModel,
        togetherCount: Int,
        onGive: (EventKind) -> Unit,
        onSelect: (EventKind) -> Unit,
    ) : this(0, store, count, items, listState, togetherCount, onGive, onSelect)

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        when (kind) {
            0 -> PagerRow(scope)
            else -> CardStack(scope)
        }
    }

    @Composable
    private fun PagerRow(scope: BoxWithConstraintsScope) {
        // The cast holds because kind 0 is set only by the constructor that stores a
        // LazyListState.
        val listState = source as LazyListState
        // Example: maxHeight 600dp gives 564dp, which is capped to 460dp. Width is then
        // min(287.5dp, 0.62 × 400dp) = 248dp for a 400dp-wide box, so the padding below is (400 −
        // 248)/2 = 76dp.
        val cardHeight = min(scope.maxHeight - 36.dp, 460.dp).coerceAtLeast(120.dp)
        val cardWidth = min(cardHeight / 1.6f, scope.maxWidth * 0.62f)
        // Publishes the available size.
        a0_2.c = Pair(scope.maxWidth.value, scope.maxHeight.value)
        // Centers the first and last card.
        val horizontalPadding = ((scope.maxWidth - cardWidth) / 2).coerceAtLeast(0.dp)
        // Flings settle with the item nearest the viewport center snapped to the center.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState, snapPosition = SnapPosition.Center)
        // The content object is rebuilt only when one of these keys changes. Card width and height
        // are keys because they follow the constraints.
        val content = remember(items, count, store, togetherCount, onGive, cardWidth, cardHeight, listState, onSelect) {
            PagerRowContent(items, count, store, togetherCount, onGive, cardWidth.value, cardHeight.value, listState, onSelect)
        }
        // Items sit 14dp apart. The side padding lets the first and last items reach the center.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = flingBehavior,
            content = content,
        )
    }

    @Composable
    private fun CardStack(scope: BoxWithConstraintsScope) {
        // Any kind other than 0 comes from the constructor that stores an Animatable.
        @Suppress("UNCHECKED_CAST")
        val animatable = source as Animatable<Float, AnimationVector1D>
        // This layout reserves 60dp instead of 36dp, so maxHeight 500dp gives 440dp.
        val cardHeight = min(scope.maxHeight - 60.dp, 460.dp).coerceAtLeast(120.dp)
        val cardWidth = min(cardHeight / 1.6f, scope.maxWidth * 0.62f)
        val density = LocalDensity.current
        // For a 440dp card this is 22dp + 14dp = 36dp, converted to pixels for the transform.
        val liftPx = with(density) { (cardHeight * 0.05f + 14.dp).toPx() }
        val cardWidthPx = with(density) { cardWidth.toPx() }
        val current = store.selectedTab.intValue
        // Wraps a negative or out-of-range tab into [0, count). With count 4, tab −1 gives (−1 % 4
        // + 4) % 4 = 3.
        val currentIndex = if (count <= 0) {
            0
        } else {
            (current % count + count) % count
        }
        Box(modifier = Modifier.offset(y = (-24).dp), contentAlignment = Alignment.Center) {
            // Example with count 4 and animatable 1.3: index 0 gets depth 2.7, index 2 gets 0.7,
            // and index 1 gets 3.7. Because 3.7 is greater than 3, index 1 counts as wrapping and
            // is drawn at depth 0.
            items.forEachIndexed { index, kind ->
                val countF = count.toFloat()
                // Distance of this card behind the current position, wrapped into [0, count).
                val depth = ((index - animatable.value) % countF + countF) % countF
                // The card about to come round to the front.
                val wrapping = depth > countF - 1.0f
                val shownDepth = if (wrapping) 0.0f else depth
                val cardTogetherCount = if (kind == EventKind.Together) togetherCount else 0
                val selected = index == currentIndex
                // Depths below 0.5 round to 0, but the layer is clamped to at least 1.
                val layer = max(1, shownDepth.roundToInt())
                // Only the front card, and only when it is the giving kind, receives onGive. Every
                // other card gets null.
                val cardOnGive = if (kind == EventKind.Giving && index == currentIndex) onGive else null
                // Deeper cards get lower z-indices. The wrapping card's 1.0 puts it above the
                // front card, whose z-index is at most 0.
                val zIndex = if (wrapping) 1.0f else -depth
                // Depth changes with the animation, so moving cards get a new transform on each
                // frame.
                val transform = remember(shownDepth, liftPx, wrapping, countF, depth, cardWidthPx) {
                    CardLayerTransform(shownDepth, liftPx, wrapping, countF, depth, cardWidthPx)
                }
                // Clickability follows selectedTab, not the animated position, so while a move is
                // in progress the clickable card may not be the one in front.
                val clickModifier = if (index == currentIndex) {
                    Modifier.clickable { onSelect(kind) }
                } else {
                    Modifier
                }
                EventCard(
                    kind,
                    cardTogetherCount,
                    Modifier.zIndex(zIndex).size(cardWidth, cardHeight).graphicsLayer(transform).then(clickModifier),
                    selected,
                    layer,
                    store,
                    false,
                    cardOnGive,
                )
            }
        }
    }
}
