package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VerticalAlignTop
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings' icon of the floating back-to-top button. */
object ChurchIcons {
    @JvmField val BackToTop: ImageVector = Icons.Rounded.VerticalAlignTop
}
