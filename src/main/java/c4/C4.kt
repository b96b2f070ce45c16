package c4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Obfuscated names of package c4: an R8-merged static holder of kotlin.enums.EnumEntriesKt (its
 * enumEntries(array) is internal to Kotlin and is not called from the tree) and material-icons
 * getters (icons GUESSED from their call sites).
 */
object a_2 {
    /** Backing field of the Rounded.LockOpen icon, built and stored by its callers. */
    @JvmField
    var o: ImageVector? = null

    /** Backing field of the Rounded.NotificationsActive icon, built and stored by its callers. */
    @JvmField
    var p: ImageVector? = null

    /** "Take a photo" / "Camera". */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.PhotoCamera
    /** Report. */
    @JvmStatic fun h(): ImageVector = Icons.Rounded.Flag
    @JvmStatic fun m(): ImageVector = Icons.Rounded.Info
}
