/*
 * Shrinks a composable slightly while it is pressed. The node watches an InteractionSource for
 * press events and animates a scale factor, which its draw pass applies around the content's
 * centre. The collecting coroutine runs in the node's own scope, so it starts on attach and stops
 * on detach.
 */
package app.theme

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

class PressScaleNode(private val interactionSource: InteractionSource) : Modifier.Node(), DrawModifierNode {
    /**
     * Reading value during draw makes the node redraw on each animation frame, and 1f means full
     * size.
     */
    private val pressScale = Animatable(1f)

    override fun ContentDrawScope.draw() {
        val scaleFactor = pressScale.value
        if (scaleFactor == 1f) {
            drawContent()
        } else {
            // Scales the content around its centre.
            scale(scaleFactor) {
                this@draw.drawContent()
            }
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            // Each event launches its own child job, and a new animateTo cancels one that is still
            // running. So a quick release reverses a press partway toward 0.96.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> launch { pressScale.animateTo(0.96f) }
                    is PressInteraction.Release, is PressInteraction.Cancel -> launch { pressScale.animateTo(1f) }
                }
            }
        }
    }
}
