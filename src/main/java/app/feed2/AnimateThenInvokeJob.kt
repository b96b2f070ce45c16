package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates [animationSpec] to 0 with [progressSpec]; only after it completes
 * are [onFinished] and then [onDismissed] called.
 */
internal class AnimateThenInvokeJob(
    private val animationSpec: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
    private val onDismissed: () -> Unit,
) {
    suspend fun run() {
        // Suspends until the animation ends; if cancelled first, it throws and neither callback
        // runs.
        animationSpec.animateTo(targetValue = 0f, progressSpec)
        onFinished()
        onDismissed()
    }
}
