package D2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.InsertDriveFile
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Crop
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.InputStream
import java.io.OutputStream

/**
 * Obfuscated names of package D2: an R8-merged static holder of material-icons getters (icons
 * GUESSED from their call sites) and kotlin.io.ByteStreamsKt.copyTo.
 */
object M_2 {
    /** "Couldn't load ..." rows. */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.ErrorOutline
    /** Bible / "book". */
    @JvmStatic fun w(): ImageVector = Icons.AutoMirrored.Rounded.MenuBook
    /** Chevron of a navigating row. */
    @JvmStatic fun m(): ImageVector = Icons.Rounded.ChevronRight
    /** "Adjust framing". */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Crop
    /** "New event". */
    @JvmStatic fun o(): ImageVector = Icons.Rounded.Event
    /** "Move down". */
    @JvmStatic fun u(): ImageVector = Icons.Rounded.KeyboardArrowDown
    /** Card kind 2. */
    @JvmStatic fun x(): ImageVector = Icons.Rounded.Campaign
    /** A selected choice. */
    @JvmStatic fun y(): ImageVector = Icons.Rounded.CheckCircle

    /** kotlin.io.ByteStreamsKt.copyTo(in, out). */
    @JvmStatic fun j(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

/** Readable duplicate of M_2 (attachment icons). */
object AttachmentIcons {
    @JvmStatic fun file(): ImageVector = Icons.AutoMirrored.Rounded.InsertDriveFile
}
