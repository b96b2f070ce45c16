/*
 * Animates a glass menu in and out around its content. A single transition driven by expandedState
 * scales the menu between 0.6 and 1 and fades it between 0 and 1, pivoting on the origin held in
 * transformOriginState. The items are drawn by GlassMenuContent.
 */
package app.glass

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

@Composable
internal fun GlassMenuPopup(
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val transition = rememberTransition(expandedState, label = "GlassMenu")

    // Springs open, tweens closed.
    val scale = transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                spring(dampingRatio = 0.78f, stiffness = 520f)
            } else {
                tween(durationMillis = 130)
            }
        },
    ) { expanded -> if (expanded) 1.0f else 0.6f }

    // Opening fades in over 110 ms. Closing fades over 130 ms, the same length as the closing
    // scale tween, so fade and shrink finish together.
    val opacity = transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = if (false isTransitioningTo true) 110 else 130)
        },
    ) { expanded -> if (expanded) 1.0f else 0f }

    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                alpha = opacity.value
                transformOrigin = transformOriginState.value
            }
            .padding(GlassMenuPadding),
    ) {
        // Text and icons inside the menu default to the scheme's onSurface color unless an item
        // overrides it.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            GlassMenuContent(
                maxHeight = maxHeight,
                modifier = modifier,
                content = content,
            )
        }
    }
}
