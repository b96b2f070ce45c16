package app.symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.PrivacyTip
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings' icons: the privacy notice, the home's event flyers. */
object SettingsIcons {
    @JvmField val Privacy: ImageVector = Icons.Rounded.PrivacyTip
    @JvmField val Flyers: ImageVector = Icons.Rounded.Image
}
