/*
 * Holds ready-made composable content lambdas that screens pass as slots. The RowScope ones fill
 * button rows, and the LazyItemScope ones become single lazy-list items. Each lambda is created
 * once, takes no parameters and keeps no state, so its output depends only on the theme and the
 * localizer when it composes. Every visible string is given as a Russian and an English pair to
 * Localizer.localized, which is called again on each composition to pick the shown text.
 */
package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import icons.ActionIcons
import icons.ArrowIcons
import app.common.EmptyStateText as MessageText
import app.nav.NavIcons as BackIcons
import sharing.ShareIcons

internal val SaveButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Сохранить", "Save")) }
/**
 * Destructive actions take colorScheme.error for their text, as do DeleteGroupButton,
 * DisconnectButton, DisconnectOutlinedButton and SignOutButton.
 */
internal val DeleteButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }
/**
 * The icon has a null contentDescription because the Text beside it already names the action. The
 * 8dp Spacer separates icon and label inside the row, and NewEventButton repeats this layout.
 */
internal val NewGroupButton: @Composable RowScope.() -> Unit = {
    Icon(ActionIcons.add(), contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(Localizer.localized("Новая группа", "New group"), fontWeight = FontWeight.SemiBold)
}
internal val CancelButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }
internal val CancelTextButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }
/**
 * Both the icon tint and the label use the error color, so the whole row reads as destructive, not
 * just the text.
 */
internal val DeleteGroupButton: @Composable RowScope.() -> Unit = {
    Icon(
        ActionIcons.delete(), contentDescription = null, modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.error,
    )
    Spacer(Modifier.width(8.dp))
    Text(Localizer.localized("Удалить группу", "Delete group"), color = MaterialTheme.colorScheme.error)
}
internal val DisconnectButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отключить", "Disconnect"), color = MaterialTheme.colorScheme.error) }
internal val CancelLinkButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }
internal val TryAgainButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Повторить", "Try again"), fontWeight = FontWeight.SemiBold) }
internal val ConnectBandButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Подключить BAND", "Connect BAND"), fontWeight = FontWeight.SemiBold) }
internal val DisconnectOutlinedButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отключить", "Disconnect"), color = MaterialTheme.colorScheme.error) }
internal val SyncButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Синхронизировать", "Sync"), fontWeight = FontWeight.SemiBold) }
/**
 * The icon follows the text, so the arrow trails the label. PreviousButton reverses the order with
 * the back icon leading. Both use 20dp icons, the bodyMedium style and no Spacer.
 */
internal val NextButton: @Composable RowScope.() -> Unit = {
    Text(Localizer.localized("Далее", "Next"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
    Icon(ArrowIcons.forward(), contentDescription = null, modifier = Modifier.size(20.dp))
}
internal val SaveNoteButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Сохранить заметку", "Save note")) }
internal val PreviousButton: @Composable RowScope.() -> Unit = {
    Icon(BackIcons.back(), contentDescription = null, modifier = Modifier.size(20.dp))
    Text(Localizer.localized("Назад", "Previous"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
}
/**
 * MessageText is EmptyStateText under an import alias. Here it fills one list item with the
 * message for text that could not be read.
 */
internal val ReadErrorText: @Composable LazyItemScope.() -> Unit = { MessageText(Localizer.localized(
    "Этот текст не удалось прочитать. Переустановка приложения его восстановит.",
    "This text could not be read. Reinstalling the app will restore it.")) }
/**
 * This content is icon-only, so the localized share label goes into contentDescription to give
 * accessibility services a name for the button.
 */
internal val ShareButton: @Composable RowScope.() -> Unit = { Icon(ShareIcons.share(), contentDescription = Localizer.localized("Поделиться", "Share"), modifier = Modifier.size(16.dp)) }
/**
 * fillMaxWidth with 32dp padding and centered text places the message in the middle of the list's
 * width. TypeThreeLettersText uses the same layout.
 */
internal val NothingFoundText: @Composable LazyItemScope.() -> Unit = { Text(Localizer.localized("Ничего не найдено.", "Nothing found."),
    Modifier.fillMaxWidth().padding(32.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium) }
/**
 * onSurface at alpha 0.6 dims this hint compared with NothingFoundText, which keeps the default
 * text color.
 */
internal val TypeThreeLettersText: @Composable LazyItemScope.() -> Unit = { Text(Localizer.localized("Введите хотя бы три буквы.", "Type at least three letters."),
    Modifier.fillMaxWidth().padding(32.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium) }
/**
 * Renders only an indeterminate CircularProgressIndicator, centered in a full-width Box with 44dp
 * padding on every side.
 */
internal val CalendarDayHeader: @Composable LazyItemScope.() -> Unit = { Box(Modifier.fillMaxWidth().padding(44.dp), contentAlignment = Alignment.Center) {
    CircularProgressIndicator() } }
/**
 * drawIconTitleRow receives the title first and the hint second. NothingOnCalendarText calls it in
 * the same order.
 */
internal val NoEventsText: @Composable LazyItemScope.() -> Unit = { drawIconTitleRow(Localizer.localized("На эту дату событий нет", "No events on this date"),
    Localizer.localized("Выберите другой день в календаре выше.", "Pick another day in the calendar above.")) }
internal val NewEventButton: @Composable RowScope.() -> Unit = {
    Icon(ActionIcons.add(), contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(Localizer.localized("Новое событие", "New event"))
}
internal val NothingOnCalendarText: @Composable LazyItemScope.() -> Unit = { drawIconTitleRow(
    Localizer.localized("Пока ничего не запланировано", "Nothing on the calendar yet"),
    Localizer.localized("Службы и события появятся здесь, как только их объявят.",
        "Services and events appear here as soon as they're announced.")) }
/**
 * Delegates entirely to drawTabLabels, passing no arguments.
 */
internal val ServiceListItem: @Composable LazyItemScope.() -> Unit = { drawTabLabels() }
internal val CreateButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Создать", "Create")) }
internal val DismissTextButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }
internal val SignOutButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Выйти", "Sign out"), color = MaterialTheme.colorScheme.error) }
/**
 * Carries the same label as SignOutButton but keeps the default text color instead of the error
 * color.
 */
internal val SignOutText: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Выйти", "Sign out")) }
/**
 * RetryButton and TryAgainButton pass the same Russian string but different English ones, and only
 * TryAgainButton sets SemiBold.
 */
internal val RetryButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Повторить", "Retry")) }
internal val DefaultCancelButton: @Composable RowScope.() -> Unit = { Text(Localizer.localized("Отмена", "Cancel")) }
