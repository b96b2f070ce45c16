/*
 * A repeating sweep. The animatable starts at -1 and stays there if pulse is false. Otherwise,
 * after 250 ms it restarts from 0 and keeps looping until the coroutine is cancelled.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PulseLoopAnimation(
    private val pulse: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(-1f)
        if (!pulse) return
        delay(250L)
        animatable.snapTo(0f)
        // Each cycle is a 1400 ms linear 0→1 sweep, then 7350 + 250 ms parked at -1, so a cycle
        // lasts 9000 ms.
        while (true) {
            animatable.animateTo(1f, tween(1400, easing = LinearEasing))
            animatable.snapTo(-1f)
            delay(7350L)
            delay(250L)
            animatable.snapTo(0f)
        }
    }
}
