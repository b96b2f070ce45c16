/*
 * A smaller one-shot pulse. When pulse is true, the animatable rises to 1.16 in 320 ms and returns
 * to 1 in another 320 ms, 640 ms in all. When pulse is false, nothing happens.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SmallPulseAnimation(
    private val pulse: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pulse) {
            animatable.animateTo(1.16f, tween(320))
            animatable.animateTo(1f, tween(320))
        }
    }
}
