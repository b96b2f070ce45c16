/*
 * Holds a form cover's icon and its top and bottom colours.
 */
package app.church.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class FormCoverStyle(val icon: ImageVector, val top: Color, val bottom: Color)
