/*
 * Springs a float state from its current value up to 1, writing every frame back, and suspends
 * until it settles.
 */
package app.church.ui3

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

internal suspend fun FadeInAnimation(alphaState: MutableFloatState) {
    animate(alphaState.floatValue, 1f, animationSpec = spring(dampingRatio = 0.9f, stiffness = 700f)) { value, _ ->
        alphaState.floatValue = value
    }
}
