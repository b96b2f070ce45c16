package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.VolunteerActivism
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Obfuscated names of package a: an R8-merged static holder of kotlin.ResultKt (its throwOnFailure
 * and createFailure are called only from Java, which names kotlin.ResultKt directly) and
 * material-icons getters. The getter bodies are not in the tree: each icon is GUESSED from the
 * names at its call sites (amenIcon, the "hands.and.sparkles" key ...).
 */
object a_2 {
    /** Backing field of the Outlined.CalendarMonth icon, built and stored by its callers. */
    @JvmField
    var g: ImageVector? = null

    /** Amen / prayer ("hands.and.sparkles.fill"). */
    @JvmStatic fun v(): ImageVector = Icons.Rounded.VolunteerActivism
    /** Placeholder of an item without an image. */
    @JvmStatic fun o(): ImageVector = Icons.Rounded.Image
    @JvmStatic fun j(): ImageVector = Icons.Rounded.Info
    @JvmStatic fun h(): ImageVector = Icons.AutoMirrored.Rounded.Help
    /** Shown next to the "Delete" texts. */
    @JvmStatic fun i(): ImageVector = Icons.Rounded.Delete
    /** Card kind 0 (event). */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Event
    /** Card kind 6 (groups). */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.Groups
    /** An open form (a closed one shows Rounded.LockOpen). */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Lock
}

/** Readable icon getter of package a (page settings). */
fun p(): ImageVector = Icons.Rounded.Settings
