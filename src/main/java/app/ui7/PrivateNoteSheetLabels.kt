package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** The fixed labels of [PrivateNoteSheet] (the verse sheet's share button, note placeholder and save button). */
object PrivateNoteSheetLabels {
    val thirdButtonLabel: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Поделиться", "Share")) }
    val notePlaceholder: @Composable () -> Unit = { Text(Localizer.localized("Заметка", "Note")) }
    val submitButtonLabel: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Сохранить заметку", "Save note")) }
}
