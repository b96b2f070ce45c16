/*
 * The width counterpart of AnimateInitialLambda. It reads targetWidth and suspends in
 * highlightWidth.animateTo until the spring finishes.
 */
package app.glass

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// Springs the highlight's width to its target.
class AnimateSecondaryLambda(
    val state: GlassMenuState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is read only once, so a later change to targetWidth does not redirect this
        // spring.
        val target = state.targetWidth.floatValue
        val spec = spring<Float>(
            dampingRatio = 0.9f,
            stiffness = 700.0f,
        )
        state.highlightWidth.animateTo(
            targetValue = target,
            animationSpec = spec,
        )
    }
}
