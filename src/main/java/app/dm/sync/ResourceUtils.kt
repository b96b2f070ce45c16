package app.dm.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the chat screens share. */
object ResourceUtils {
    /** The chat composer's send arrow. */
    fun sendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send

    /** The back arrow of a Previous button (mirrored in right-to-left layouts). */
    @JvmStatic
    fun previousIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The pencil of an Edit button. */
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit

    /** The tick of an Approve button. */
    @JvmStatic
    fun approveIcon(): ImageVector = Icons.Filled.Check

    /** The calendar's Previous month chevron (mirrored in right-to-left layouts). */
    @JvmStatic
    fun previousMonthIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft

    /** The bin of a Delete item. */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Outlined.Delete

    /** A set favourite's filled star. */
    @JvmStatic
    fun filledStar(): ImageVector = Icons.Filled.Star

    /** The up arrow of a Move up button. */
    @JvmStatic
    fun arrowUpward(): ImageVector = Icons.Filled.ArrowUpward

    /** The permission to post. */
    @JvmStatic
    fun postIcon(): ImageVector = Icons.Outlined.Campaign
}
