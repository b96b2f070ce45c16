/*
 * Runs as a pointer-input handler that recognises pull gestures on the initial pass. It accepts a
 * first down near the left edge, which drives horizontal progress. It also accepts one inside the
 * vertical target band, which drives the offset. It commits to a drag only once the movement is
 * clearly along its axis. While dragging it consumes events and launches DragProgressJob or
 * DragOffsetJob. When the gesture ends it either calls onRefresh or launches SettleIndicatorJob.
 */
package app.pullrefresh

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.math.abs

internal class RefreshGestureJob(
    private val triggerDistance: Float,
    private val targetOffset: Float?,
    private val targetRange: Float,
    private val maxOffset: Float,
    private val state: MagnifierAnimator,
    private val coroutineScope: CoroutineScope,
    private val edgeDistance: Float,
    private val startOffset: Float,
    private val indicatorSize: Float,
    private val onRefresh: Function0<Unit>,
) {
    public suspend operator fun AwaitPointerEventScope.invoke() {
        val initial = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Horizontal drags start at the left edge, vertical drags inside the target band.
        val startOnIndicator = initial.position.x <= triggerDistance
        if (!startOnIndicator) {
            // A null targetOffset means only left-edge gestures are accepted.
            val offset = targetOffset ?: return
            val currentY = initial.position.y
            if (!(currentY >= offset && currentY <= offset + targetRange)) {
                return
            }
        }

        val velocityTracker = VelocityTracker()
        var dragConsumed = Offset.Zero
        var dragging = false
        var released = false
        try {
            while (true) {
                // If the tracked pointer vanishes from an event, the loop ends with released still
                // false.
                val change =
                    awaitPointerEvent(PointerEventPass.Initial)
                        .changes
                        .firstOrNull { it.id == initial.id }
                        ?: break
                if (!change.pressed) {
                    released = true
                    break
                }
                // dragConsumed is the total displacement since the first down.
                dragConsumed += change.positionChange()
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                if (!dragging) {
                    val dragPx =
                        if (startOnIndicator) {
                            dragConsumed.x
                        } else {
                            dragConsumed.y
                        }
                    val rawDragPx =
                        if (startOnIndicator) {
                            dragConsumed.y
                        } else {
                            dragConsumed.x
                        }
                    // Only movement in the positive direction commits. With maxOffset 10, a drag
                    // of 20 along and 10 across commits because 20 > 10 and 20 > 15.
                    if (dragPx > maxOffset && dragPx > abs(rawDragPx) * 1.5f) {
                        dragging = true
                        state.setExpanded(false)
                    } else if (dragConsumed.getDistance() > maxOffset * 2) {
                        // Moved too far in the other direction: not our gesture.
                        return
                    }
                }
                if (dragging) {
                    // Consuming on the initial pass marks the change as consumed before handlers
                    // further down see it.
                    change.consume()
                    if (startOnIndicator) {
                        // A new coroutine is launched for every move event, each carrying the
                        // latest clamped fraction of the width.
                        val fraction = (dragConsumed.x / size.width).coerceIn(0f, 1f)
                        coroutineScope.launch { DragProgressJob(state, fraction).invoke() }
                    } else {
                        coroutineScope.launch { DragOffsetJob(state, dragConsumed).invoke() }
                    }
                }
            }
        } finally {
            // This block also runs after the early return and on cancellation. It acts only if a
            // drag was committed.
            if (dragging) {
                val maxVelocity = Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
                val velocity = velocityTracker.calculateVelocity(maxVelocity)
                // A refresh requires a real release. Horizontally, on a 1000-wide layer, that
                // means more than 300 px or a velocity above edgeDistance. Vertically, it means
                // more than 20% of the height, or passing startOffset with a velocity above
                // indicatorSize.
                if (released &&
                    (
                        if (startOnIndicator) {
                            dragConsumed.x > size.width * 0.3f || velocity.x > edgeDistance
                        } else {
                            dragConsumed.y > size.height * 0.2f ||
                                (dragConsumed.y > startOffset && velocity.y > indicatorSize)
                        }
                    )
                ) {
                    onRefresh()
                } else {
                    // Any other ending, including a lost pointer or cancellation, settles the
                    // indicator instead.
                    coroutineScope.launch { SettleIndicatorJob(state).invoke() }
                }
            }
        }
    }
}
