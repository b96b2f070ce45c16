/*
 * Holds fixed composable content lambdas for buttons, list headers, a spacer, a loading row and
 * empty states. Each label is passed through localized with a Russian string first and an English
 * string second. The RowScope lambdas are meant as button contents, and the LazyItemScope lambdas
 * as lazy-list items. Because they are vals of an object, each lambda is created once and shared
 * by every caller. Several entries render identical text under different names, so changing one
 * label leaves its twins untouched.
 */
package app.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.EmptyStateText
import app.wall.brandHeader
import app.theme.accentColor
import com.bribero.church.data.localized

object PostContentSlots {
    val createButton: @Composable RowScope.() -> Unit = { Text(localized("Создать", "Create")) }
    val sendButton: @Composable RowScope.() -> Unit = { Text(localized("Отправить", "Send")) }
    val cancelButton: @Composable RowScope.() -> Unit = { Text(localized("Отмена", "Cancel")) }
    val addButton: @Composable RowScope.() -> Unit = { Text(localized("Добавить", "Add")) }
    val cancelActionButton: @Composable RowScope.() -> Unit = { Text(localized("Отменить", "Cancel")) }
    val dismissButton: @Composable RowScope.() -> Unit = { Text(localized("Отменить", "Cancel")) }
    /**
     * Unlike cancelButton, this one is tinted with the accent color and uses medium weight.
     */
    val cancelAltButton: @Composable RowScope.() -> Unit = {
        Text(localized("Отмена", "Cancel"), color = accentColor(), fontWeight = FontWeight.Medium)
    }

    /**
     * The icon has a null content description, so accessibility services read only the text. An
     * 18dp icon and a 6dp gap sit before the label.
     */
    val addOptionButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(localized("Добавить вариант", "Add an option"))
    }

    /**
     * SemiBold and accent-tinted, making it stand out from the plain text buttons.
     */
    val viewProfileButton: @Composable RowScope.() -> Unit = {
        Text(
            localized("Профиль", "View profile"),
            color = accentColor(),
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Forced onto one unwrapped line, so a narrow button cannot split the label.
     */
    val postButton: @Composable RowScope.() -> Unit = {
        Text(localized("Опубликовать", "Post"), softWrap = false, maxLines = 1)
    }

    /**
     * Small label style with 2.5sp letter spacing and a 14dp start inset, which sets the header
     * apart from the items.
     */
    val wallHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            localized("ЛЕНТА", "THE WALL"),
            modifier = Modifier.padding(start = 14.dp, top = 4.dp),
            color = accentColor(),
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.5.sp,
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * Delegates entirely to brandHeader, with no padding or styling of its own.
     */
    val wallBody: @Composable LazyItemScope.() -> Unit = {
        brandHeader()
    }

    /**
     * A 24dp square; in a vertical list only its height adds space.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.size(24.dp)) }

    // Full-width, centered loading indicator.
    val listItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(36.dp), contentAlignment = Alignment.Center) {
            // No progress value is passed, so the indicator spins indeterminately.
            CircularProgressIndicator()
        }
    }

    val sendCommentButton: @Composable RowScope.() -> Unit = { Text(localized("Отправить", "Send")) }

    val cancelReplyButton: @Composable RowScope.() -> Unit = { Text(localized("Отмена", "Cancel")) }
    /**
     * Uses the theme's error color to mark the action as destructive, the same as deleteButton and
     * removeStoryButton.
     */
    val deleteReplyAction: @Composable RowScope.() -> Unit = {
        Text(localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
    }
    /**
     * Shown in place of the reply list when it has no entries.
     */
    val noRepliesText: @Composable LazyItemScope.() -> Unit = {
        EmptyStateText(localized("Пока нет ответов", "No replies yet"))
    }

    // "Удалить" (danger-tinted).
    val deleteButton: @Composable RowScope.() -> Unit = {
        Text(localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
    }

    val removeStoryButton: @Composable RowScope.() -> Unit = {
        Text(localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
    }

    // Empty-state text.
    val emptyText: @Composable LazyItemScope.() -> Unit = {
        EmptyStateText(
            localized(
                "Здесь пока пусто. Будь первым.",
                "Nothing here yet. Be the first."
            )
        )
    }
}
