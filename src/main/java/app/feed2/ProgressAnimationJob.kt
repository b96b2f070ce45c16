package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState

/**
 * Animates [scrollState] from its current value back to 0 with [progressSpec].
 */
internal class ProgressAnimationJob(private val scrollState: MutableFloatState) {
    suspend fun run() {
        // Starts from the current offset so the return continues from where the drag was released.
        val animation = Animatable(scrollState.floatValue)
        animation.animateTo(0f, progressSpec) { scrollState.floatValue = value }
    }
}
