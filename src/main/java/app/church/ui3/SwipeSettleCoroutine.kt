/*
 * Settles a released swipe with a spring, either to the full threshold or back to zero.
 */
package app.church.ui3

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun swipeSettleCoroutine(
    threshold: Float,
    velocity: Float,
    offsetState: MutableFloatState,
    completedState: MutableState<Boolean>,
) {
    // Halfway rule, threshold 200: offset 120 exceeds 100 and ends at 200, offset 80 ends at 0.
    val end = if (offsetState.floatValue > threshold / 2f) threshold else 0f
    // Set before the animation starts, not when it finishes.
    completedState.value = end > 0f
    animate(
        offsetState.floatValue, end,
        -velocity, spring(0.9f, 700f),
        DragOffsetHandler(offsetState, 0) as (Float, Float) -> Unit,
    )
}
