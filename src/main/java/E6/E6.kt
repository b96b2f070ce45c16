package E6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated names of package E6: R8-merged material-icons getter holders (icons GUESSED from their call sites). */
object d_2 {
    /** "more" menus. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.MoreVert
    /** Calendar / event rows. */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.CalendarMonth
    /** "Delete". */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Delete
    @JvmStatic fun o(): ImageVector = Icons.Rounded.Edit
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Share
}

object l_2 {
    /** "Close" / "Remove file". */
    @JvmStatic fun i(): ImageVector = Icons.Rounded.Close
    /** Delete. */
    @JvmStatic fun j(): ImageVector = Icons.Rounded.Delete
    /** Add. */
    @JvmStatic fun g(): ImageVector = Icons.Rounded.Add
    /** "sparkles". */
    @JvmStatic fun h(): ImageVector = Icons.Rounded.AutoAwesome
    /** Synced (the offline case shows Rounded.CloudOff). */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.CloudDone
    /** Activity. */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.History
}

/** Readable duplicate of d_2. */
object MoreIcons {
    @JvmStatic fun more(): ImageVector = Icons.Rounded.MoreVert
}
