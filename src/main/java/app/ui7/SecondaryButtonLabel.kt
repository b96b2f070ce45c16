package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** The highlight button's label in [PrivateNoteSheet]: remove when the verse is highlighted. */
@Composable
fun SecondaryButtonLabel(highlighted: Boolean) =
    Text(if (highlighted) Localizer.localized("Убрать выделение", "Remove highlight") else Localizer.localized("Выделить", "Highlight"))
