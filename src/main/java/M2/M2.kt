package M2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/**
 * Obfuscated package M2: f_2 is an R8-merged static holder of material-icons getters (with their
 * cached `_icon` fields) and VelocityTrackerKt. Of the icon getters only i (the back arrow) is
 * known; h, j, k and q are not joined.
 */
object f_2 {
    /** VelocityTrackerKt.addPointerInputChange(tracker, change, offset = Offset.Zero). */
    @JvmStatic
    fun c(tracker: VelocityTracker, change: PointerInputChange, offset: Long) = tracker.addPointerInputChange(change)
    /** Icons.AutoMirrored.Filled.ArrowBack (every caller labels it "Back"). */
    @JvmStatic
    fun i(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** A delete icon (the faded one over deletable rows; its caller labels it "Delete"). */
    @JvmStatic
    fun j(): ImageVector = Icons.Filled.Delete

    // Cached icon vectors (the `_icon` backing fields the recovered code fills on first use).
    @JvmField var c: ImageVector? = null
    @JvmField var d: ImageVector? = null
    @JvmField var e: ImageVector? = null
}
