package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevrons of a row's start and end (mirrored in right-to-left layouts; the calendar's Next month is [end]). */
object ArrowIcons {
    @JvmStatic
    fun start(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft

    @JvmStatic
    fun end(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
