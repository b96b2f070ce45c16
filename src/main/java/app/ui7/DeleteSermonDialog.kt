package app.ui7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Asks before a sermon is deleted; [onConfirm] deletes it, [onDismiss] keeps it. */
@Composable
fun DeleteSermonDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Localizer.localized("Удалить проповедь?", "Delete this sermon?")) },
        text = { Text(title) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(Localizer.localized("Удалить", "Delete")) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Отмена", "Cancel")) } },
    )
}
