package sharing

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui7.shareIcon

/** The icon of the icon-only Share button: the app's share icon. */
object ShareIcons {
    @JvmStatic
    fun share(): ImageVector = shareIcon()
}
