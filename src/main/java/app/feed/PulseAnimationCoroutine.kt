/*
 * Suspend block that pulses a float animator up to 1 and back down to 0.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PulseAnimationCoroutine(
    private val animator: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The low damping ratio of 0.55 lets the rise overshoot 1 before settling; the value then
        // holds for 650 ms and eases back over 250 ms.
        animator.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 1_500f))
        delay(650)
        animator.animateTo(0f, tween(durationMillis = 250))
    }
}
