/*
 * Defines small composable pieces: bilingual button labels, empty-list messages, loading rows for
 * lazy lists, and one heading. It also defines a single function object that picks one of these
 * pieces by an integer kind. The companion holds one shared instance per kind. When invoked, an
 * instance casts the scope it receives to RowScope or LazyItemScope, as that kind requires, and
 * calls the matching extension. The only state is the immutable kind, so instances can be reused
 * freely.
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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import components.EmptyText
import app.icons.AddIcon
import V.k
import V.l
import Z.k
import Z.l
import Z0.k
import Z0.l

/**
 * Fills the item's width, pads 48 dp on every side and centres nothing itself: the alignment comes
 * from l0.c_2.i. The indeterminate CircularProgressIndicator keeps spinning until the caller stops
 * emitting this item. KeyedItem and PlanKeyedItem build the same layout.
 */
@Composable
fun LazyItemScope.PostItem() {
    Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = l0.c_2.i) { CircularProgressIndicator() }
}

@Composable
fun LazyItemScope.EmptyPostsText() {
    // Localizer.localized always gets the Russian text first and the English text second; every
    // label in this file keeps that argument order.
    EmptyText(Localizer.localized("Публикаций пока нет.", "No posts yet."))
}

/**
 * This and the other Cancel variants render the same label with default styling; they differ only
 * in the name and kind used to reach them.
 */
@Composable
fun RowScope.CancelButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.CancelDialogButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.DeleteButton() {
    // The theme's error colour marks the action as destructive. The weight Z0.y_2.k is shared with
    // AddPsalmToPlanButton, while DeleteTextButton, DeleteLinkButton and RemoveButton keep the
    // default weight.
    Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error, fontWeight = Z0.y_2.k)
}

@Composable
fun LazyItemScope.EmptyPrayerRequestsText() {
    EmptyText(Localizer.localized("Просьб о молитве пока нет.", "No prayer requests yet."))
}

/**
 * This draws a heading-style Text rather than a button: titleMedium typography, 18 dp start and 12
 * dp top padding, and weight Z0.y_2.l. Dispatch reaches it through kind 0 with a LazyItemScope
 * receiver.
 */
@Composable
fun LazyItemScope.AnsweredButton() {
    Text(
        Localizer.localized("Отвечено", "Answered"),
        Modifier.padding(start = 18.dp, top = 12.dp),
        fontWeight = Z0.y_2.l,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
fun RowScope.DeleteTextButton() {
    Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
}

@Composable
fun LazyItemScope.KeyedItem() {
    Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = l0.c_2.i) { CircularProgressIndicator() }
}

@Composable
fun RowScope.CancelOptionButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.SendButton() { Text(Localizer.localized("Отправить", "Send")) }

@Composable
fun RowScope.UpdatePasswordButton() { Text(Localizer.localized("Обновить пароль", "Update password")) }

@Composable
fun RowScope.SaveProfileButton() { Text(Localizer.localized("Сохранить профиль", "Save profile")) }

/**
 * Same error colouring as the other destructive labels, with no weight override.
 */
@Composable
fun RowScope.DeletePermanentlyButton() {
    Text(Localizer.localized("Удалить навсегда", "Delete permanently"), color = MaterialTheme.colorScheme.error)
}

/**
 * Plain two-language Text with no colour or weight, sized by the surrounding row.
 */
@Composable
fun RowScope.NoPasswordText() {
    Text(Localizer.localized(
        "Нет пароля? Удаление через сайт церкви",
        "No password? Delete through the church website"
    ))
}

@Composable
fun RowScope.CancelActionButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.DeleteAccountButton() { Text(Localizer.localized("Удалить аккаунт", "Delete account")) }

@Composable
fun RowScope.UnhideButton() { Text(Localizer.localized("Показать", "Unhide")) }

@Composable
fun RowScope.RenameButton() { Text(Localizer.localized("Переименовать", "Rename")) }

@Composable
fun RowScope.CancelLinkButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.CancelTextButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.CancelPromptButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.DeleteLinkButton() { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }

@Composable
fun RowScope.CancelSheetButton() { Text(Localizer.localized("Отмена", "Cancel")) }

@Composable
fun RowScope.RemoveButton() { Text(Localizer.localized("Убрать", "Remove"), color = MaterialTheme.colorScheme.error) }

@Composable
fun RowScope.CancelMenuButton() { Text(Localizer.localized("Отмена", "Cancel")) }

/**
 * The row shows, in order, an 18 dp icon, an 8 dp gap and the label. A null contentDescription
 * marks the icon as decorative, so accessibility services read only the text.
 */
@Composable
fun RowScope.AddPsalmToPlanButton() {
    Icon(AddIcon, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(Localizer.localized("Добавить псалом в план", "Add a psalm to the plan"), fontWeight = Z0.y_2.k)
}

@Composable
fun LazyItemScope.PlanKeyedItem() {
    Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = l0.c_2.i) { CircularProgressIndicator() }
}

@Composable
fun RowScope.CancelFooterButton() { Text(Localizer.localized("Отмена", "Cancel")) }

/**
 * LinearProgressIndicator without a progress value animates indeterminately, spanning the full
 * width less 14 dp on each side.
 */
@Composable
fun LazyItemScope.Divider() { LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) }

/**
 * R8's merged lambda class over the content composables above, picked by [kind]: the Java slot
 * holders hand its shared instances to composableLambdaInstance, which calls it with the hosting
 * layout's scope (a RowScope for button labels, a LazyItemScope for list items).
 */
class ChurchComposables(@JvmField val kind: Int) : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Field order and kind numbers follow the names alphabetically, from 0 for AnsweredButton to
     * 23 for UpdatePasswordButton. A new entry needs a matching branch in invoke, or it falls into
     * the else branch.
     */
    companion object {
        @JvmField val AnsweredButton = ChurchComposables(0)
        @JvmField val CancelActionButton = ChurchComposables(1)
        @JvmField val CancelButton = ChurchComposables(2)
        @JvmField val CancelDialogButton = ChurchComposables(3)
        @JvmField val CancelLinkButton = ChurchComposables(4)
        @JvmField val CancelOptionButton = ChurchComposables(5)
        @JvmField val CancelPromptButton = ChurchComposables(6)
        @JvmField val CancelSheetButton = ChurchComposables(7)
        @JvmField val CancelTextButton = ChurchComposables(8)
        @JvmField val DeleteAccountButton = ChurchComposables(9)
        @JvmField val DeleteButton = ChurchComposables(10)
        @JvmField val DeleteLinkButton = ChurchComposables(11)
        @JvmField val DeletePermanentlyButton = ChurchComposables(12)
        @JvmField val DeleteTextButton = ChurchComposables(13)
        @JvmField val EmptyPostsText = ChurchComposables(14)
        @JvmField val EmptyPrayerRequestsText = ChurchComposables(15)
        @JvmField val KeyedItem = ChurchComposables(16)
        @JvmField val NoPasswordText = ChurchComposables(17)
        @JvmField val PostItem = ChurchComposables(18)
        @JvmField val RenameButton = ChurchComposables(19)
        @JvmField val SaveProfileButton = ChurchComposables(20)
        @JvmField val SendButton = ChurchComposables(21)
        @JvmField val UnhideButton = ChurchComposables(22)
        @JvmField val UpdatePasswordButton = ChurchComposables(23)
    }

    /**
     * The changed argument is not read. The scope must match the kind: kinds 0, 14, 15, 16 and 18
     * expect a LazyItemScope, and all others expect a RowScope. A mismatch throws
     * ClassCastException at the cast. For example, kind 14 with a LazyItemScope shows the
     * empty-posts message.
     */
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = Z.withComposer(composer) {
        // Branches are checked by exact integer value, so each companion instance reaches exactly
        // one composable.
        when (kind) {
            0 -> (scope as LazyItemScope).AnsweredButton()
            1 -> (scope as RowScope).CancelActionButton()
            2 -> (scope as RowScope).CancelButton()
            3 -> (scope as RowScope).CancelDialogButton()
            4 -> (scope as RowScope).CancelLinkButton()
            5 -> (scope as RowScope).CancelOptionButton()
            6 -> (scope as RowScope).CancelPromptButton()
            7 -> (scope as RowScope).CancelSheetButton()
            8 -> (scope as RowScope).CancelTextButton()
            9 -> (scope as RowScope).DeleteAccountButton()
            10 -> (scope as RowScope).DeleteButton()
            11 -> (scope as RowScope).DeleteLinkButton()
            12 -> (scope as RowScope).DeletePermanentlyButton()
            13 -> (scope as RowScope).DeleteTextButton()
            14 -> (scope as LazyItemScope).EmptyPostsText()
            15 -> (scope as LazyItemScope).EmptyPrayerRequestsText()
            16 -> (scope as LazyItemScope).KeyedItem()
            17 -> (scope as RowScope).NoPasswordText()
            18 -> (scope as LazyItemScope).PostItem()
            19 -> (scope as RowScope).RenameButton()
            20 -> (scope as RowScope).SaveProfileButton()
            21 -> (scope as RowScope).SendButton()
            22 -> (scope as RowScope).UnhideButton()
            else -> (scope as RowScope).UpdatePasswordButton()
        }
    }
}
