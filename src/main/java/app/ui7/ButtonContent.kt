/*
 * Draws the inner content of a button or list row as a composable lambda, choosing one fixed
 * layout by kind and using saved to flip its icon, label, color or a progress spinner. Labels are
 * given as Russian and English pairs to Localizer.localized. The scope and changed arguments are
 * not read.
 */
package app.ui7

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.ViewModeSelector
import com.bribero.church.data.Localizer
import app.ui3.EventActions
import app.theme.ChurchTheme
import app.compose.theme.Divider

// Content of buttons and list items: kind picks the content, saved switches its state.
class ButtonContent(private val kind: Int, private val saved: Boolean) :
    Function3<Any, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        // Kinds 3 and 4 draw the same content, and any kind outside 0 to 8 falls through to
        // EventActions.Item with the shared Divider.
        when (kind) {
            0 -> {
                // Icon and both labels flip together: saved true shows the filled bookmark with
                // Unsave, and false shows the outline with Bookmark.
                Icon(imageVector = if (saved) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(Localizer.localized(if (saved) "Убрать" else "Закладка", if (saved) "Unsave" else "Bookmark"))
            }
            1 -> {
                Text(Localizer.localized(if (saved) "Снять" else "Выделить", if (saved) "Remove" else "Highlight"))
            }
            2 -> {
                // Each pair maps the Boolean the selector works with to its label: false is the
                // list view and true the month view, and saved marks the current one.
                val filters = listOf(
                    false to Localizer.localized("Список", "Upcoming"),
                    true to Localizer.localized("Месяц", "Month")
                )
                val list = filters
                val value = saved
                val paddedModifier = Modifier.padding(horizontal = 18.dp)
                val onSelected: (Boolean) -> Unit = {
                }
                ViewModeSelector(list, value, paddedModifier, onSelected)
            }
            3 -> {
                // While saved is true the spinner replaces the label, so the button shows progress
                // instead of text, drawn in the onPrimary color.
                if (saved) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
                } else {
                    Text(Localizer.localized("Сохранить пароль", "Save password"))
                }
            }
            4 -> {
                if (saved) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
                } else {
                    Text(Localizer.localized("Сохранить пароль", "Save password"))
                }
            }
            5 -> {
                if (saved) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
                } else {
                    Text(Localizer.localized("Продолжить", "Continue"))
                }
            }
            6 -> {
                // Text and color switch together: true gives Approve in the success color, and
                // false gives Decline in the error color.
                Text(text = Localizer.localized(if (saved) "Одобрить" else "Отклонить", if (saved) "Approve" else "Decline"), color = if (saved) ChurchTheme.successColor() else MaterialTheme.colorScheme.error)
            }
            7 -> {
                Text(text = Localizer.localized(if (saved) "Заменить картинку" else "Выбрать картинку", if (saved) "Replace the picture" else "Choose a picture"))
            }
            8 -> {
                // Unlike kinds 3 to 5, the label stays visible here, and the spinner with its 8 dp
                // gap is only placed before it while saved is true.
                if (saved) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(Localizer.localized("Сохранить", "Save"))
            }
            else -> {
                // saved is passed straight through as the item's second argument.
                EventActions.Item(Divider, saved)
            }
        }
    }
}
