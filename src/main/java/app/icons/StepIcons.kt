package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The tick beside the current step of a list of steps (the others keep an empty space of its size). */
object StepIcons {
    @JvmStatic
    fun currentStepIcon(): ImageVector = Icons.Rounded.Check
}
