package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** The bookmark button's label in [PrivateNoteSheet]: remove when the verse is bookmarked. */
@Composable
fun PrimaryButtonLabel(bookmarked: Boolean) =
    Text(if (bookmarked) Localizer.localized("Убрать закладку", "Remove bookmark") else Localizer.localized("В закладки", "Bookmark"))
