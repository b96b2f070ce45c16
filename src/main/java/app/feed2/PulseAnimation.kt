/*
 * A one-shot scale pulse. When pulse is true, the animatable grows to 1.8 over 400 ms and then
 * settles back to 1 over 400 ms. When pulse is false, it is left untouched.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class PulseAnimation(
    private val pulse: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pulse) {
            animatable.animateTo(1.8f, tween(400))
            animatable.animateTo(1f, tween(400))
        }
    }
}
