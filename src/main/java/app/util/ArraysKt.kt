package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the sign-in and contact forms (R8 merged their getters into this holder). */
object ArraysKt {
    /** The clear (cross) icon. */
    @JvmStatic
    fun clearIcon(): ImageVector = Icons.Filled.Clear

    /** The people icon of a members list. */
    @JvmStatic
    fun peopleIcon(): ImageVector = Icons.Filled.People
}
