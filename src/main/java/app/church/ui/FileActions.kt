/*
 * Draws two tappable rows for one file, rename above delete. A tap writes the file into the
 * matching target state and clears menuFile, and nothing else happens here: nothing is renamed or
 * deleted in this function. All three states belong to the caller, who reads them to decide what
 * to show next, so this function keeps no state of its own.
 */
package app.church.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bribero.church.data.localized
import java.io.File

/** Rename / delete actions for a file (moved out of Account.kt, whose other parts are still out). */
@Composable
internal fun FileActions(
    file: File,
    renameTarget: MutableState<File?>,
    menuFile: MutableState<File?>,
    deleteTarget: MutableState<File?>
) {
    // Each row clips to a 12 dp rounded shape before clickable, so the tap ripple stays inside the
    // rounded corners. The padding comes after clickable, so the padded area can be tapped too.
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // Storing the file is the whole rename action here; the caller must react to
                    // renameTarget being set.
                    renameTarget.value = file
                    // menuFile is cleared in the same click, so only the rename target stays set.
                    menuFile.value = null
                }
                .padding(horizontal = 6.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null because the text next to the icon already labels the
            // row.
            Icon(Icons.Rounded.DriveFileRenameOutline, null, Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            // localized picks between the escaped string and the English one, so the row shows one
            // label in the app's current language.
            Text(
                localized("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", "Rename"),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Built the same way as the rename row, but it is coloured as a destructive action.
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // Nothing is deleted here. The caller only sees deleteTarget now holding this
                    // file.
                    deleteTarget.value = file
                    // As with rename, menuFile is cleared so only the delete target stays set.
                    menuFile.value = null
                }
                .padding(horizontal = 6.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the text both take the theme's error colour, so the whole row reads as
            // destructive.
            Icon(Icons.Rounded.Delete, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.error)
            Spacer(Modifier.width(12.dp))
            Text(
                localized("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Delete"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
