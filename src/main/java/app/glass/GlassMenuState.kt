package app.glass

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The sliding highlight of a glass pill menu: where the selected item sits ([targetX],
 * [targetWidth], set from its layout), the animated position the highlight is drawn at
 * ([highlightX], [highlightWidth], sprung by AnimateInitialLambda/AnimateSecondaryLambda) and
 * whether it is drawn at all ([showHighlight], read by BorderDrawer).
 */
class GlassMenuState {
    val targetX = mutableFloatStateOf(0f)
    val targetWidth = mutableFloatStateOf(0f)
    val highlightX = Animatable(0f)
    val highlightWidth = Animatable(0f)
    val showHighlight = mutableStateOf(false)
}
