/*
 * A suspend function object for a coroutine. When loop is false it snaps the animatable to 0.
 * Otherwise it keeps easing the value between 0 and 1.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class BlinkAnimation(
    private val loop: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!loop) {
            animatable.snapTo(0f)
            return
        }
        // Each 0→1→0 cycle takes 9000 + 9000 = 18000 ms, and the loop ends only when the coroutine
        // is cancelled.
        while (true) {
            animatable.animateTo(1f, tween(9000, easing = FastOutSlowInEasing))
            animatable.animateTo(0f, tween(9000, easing = FastOutSlowInEasing))
        }
    }
}
