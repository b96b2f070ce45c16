/*
 * Draws the expanded pill as a full-size card that grows out of sourceBounds. Once placed, the
 * outer column writes its window bounds into boundsState, and SharedBoundsGraphicsLayerBlock reads
 * them when drawing to scale and move the layer from the source rectangle. The single progress
 * value drives the morph, the background fade and the inner content's alpha together. Vertical
 * drags add up in scrollState, which the layer block adds to its translation, and when a drag ends
 * ProgressAnimationJob animates that offset back to 0 in clickCallbackDensity.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.sheet.DragHandle
import com.bribero.church.data.ConnectGiveConfig
import kotlinx.coroutines.launch

/**
 * Shared-bounds animation content for the long-press pill.
 *
 * The outer column records its placed bounds into [boundsState], morphs from
 * [sourceBounds] through [SharedBoundsGraphicsLayerBlock], fades its background
 * in towards [containerColor] with [progress] and handles pointer input. The
 * inner column fades with [progress] and hosts [SupportChurchSection].
 */
internal class SharedBoundsContent(
    private val sourceBounds: Rect,
    private val progress: Float,
    private val containerColor: Color,
    private val onClick: (() -> Unit) -> Unit,
    private val clickCallbackDensity: kotlinx.coroutines.CoroutineScope,
    private val boundsState: androidx.compose.runtime.MutableState<Rect?>,
    private val scrollState: androidx.compose.runtime.MutableFloatState,
    private val clock: ConnectGiveConfig,
    private val onLongClick: () -> Unit,
) {
    /**
     * As an extension on BoxWithConstraintsScope, this can only be called inside a
     * BoxWithConstraints content block, whose area the outer column fills.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        val density = LocalDensity.current
        // This radius applies at full progress; the layer block converts it to pixels with
        // density.
        val cornerRadiusDp = 28f
        // The same value pads both sides and the bottom, after the navigation-bar inset, so the
        // card sits 8 dp from the sides and 8 dp above the navigation bar.
        val horizontalPaddingDp = 8f
        // Modifier order matters here. The paddings come before onPlaced, so the recorded bounds
        // are the padded area. Background comes after graphicsLayer, so the fill is scaled,
        // translated and clipped along with the layer.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPaddingDp.dp)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(bottom = horizontalPaddingDp.dp)
                .fillMaxSize(1f)
                .onPlaced(remember<(LayoutCoordinates) -> Unit> {
                    { coordinates -> boundsState.value = coordinates.boundsInWindow() }
                })
                .graphicsLayer(remember(sourceBounds, progress, density) {
                    // The remember keys are sourceBounds, progress and density. boundsState and
                    // scrollState are read inside invoke, so changes to them redraw the layer
                    // without building a new block.
                    SharedBoundsGraphicsLayerBlock(
                        sourceBounds = sourceBounds,
                        progress = progress,
                        density = density,
                        boundsState = boundsState,
                        scrollState = scrollState,
                        cornerRadiusDp = cornerRadiusDp,
                    )
                })
                .background(lerp(Color.Transparent, containerColor, progress.coerceIn(0f, 1f)), RectangleShape)
                .pointerInput(Unit, remember(onClick, clickCallbackDensity) {
                    // Each drag event adds its vertical delta in pixels. For example, dragging
                    // down 30 px and then 20 px leaves scrollState at 50, which shifts the card 50
                    // px down.
                    PointerInputEventHandler {
                        // onDragEnd launches the return animation in clickCallbackDensity instead
                        // of suspending the gesture detector.
                        detectVerticalDragGestures(
                            onDragEnd = { clickCallbackDensity.launch { ProgressAnimationJob(scrollState).run() } },
                        ) { _, dragAmount -> scrollState.floatValue += dragAmount }
                    }
                }),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Alpha tracks progress directly, so at progress 0.5 the content is half transparent
            // while the outer background is halfway from transparent to containerColor.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .graphicsLayer(remember<GraphicsLayerScope.() -> Unit>(progress) { { alpha = progress } }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DragHandle()
                // onLongClick is not called directly here: it is passed to onClick, and whether
                // and when it runs depends on onClick.
                SupportChurchSection(
                    clock = clock,
                    onLongClick = remember(onClick, onLongClick) { { onClick(onLongClick) } },
                )
            }
        }
    }
}
