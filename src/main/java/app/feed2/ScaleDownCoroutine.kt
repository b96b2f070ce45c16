/*
 * A suspending block that animates scale to 0.96 while pressed and back to 1 otherwise, using
 * pressScaleSpec; the scope argument is unused.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

private class ScaleDownCoroutine(
    private val pressed: Boolean,
    private val scale: Animatable<Float, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (pressed) 0.96f else 1f, pressScaleSpec)
    }
}
