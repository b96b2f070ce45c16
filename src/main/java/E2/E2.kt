package E2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEventType

/**
 * Obfuscated names of package E2: an R8-merged static holder of material-icons getters (icons
 * GUESSED from their call sites) and a KeyEventType helper.
 */
object u_2 {
    /** Backing field of the AutoMirrored.Outlined.InsertDriveFile icon, built and stored by its callers. */
    @JvmField
    var a_4: ImageVector? = null

    /** Backing field of the Outlined.Description icon, built and stored by its callers. */
    @JvmField
    var c: ImageVector? = null

    /** KeyEventType.equals-impl(type, KeyEventType(value)): 2 is KeyDown, 1 KeyUp. */
    @JvmStatic
    fun f(type: KeyEventType, value: Int): Boolean = when (value) {
        2 -> type == KeyEventType.KeyDown
        1 -> type == KeyEventType.KeyUp
        else -> type == KeyEventType.Unknown
    }

    /** Rename / "New post". */
    @JvmStatic fun k(): ImageVector = Icons.Rounded.Edit
    /** An unselected choice. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.RadioButtonUnchecked
    /** "mic" / music. */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Mic
    /** "Answered". */
    @JvmStatic fun t(): ImageVector = Icons.Rounded.CheckCircle
    /** "Move up". */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.KeyboardArrowUp
}
