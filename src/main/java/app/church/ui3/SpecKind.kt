/*
 * Renders one fixed piece of composable content chosen by an integer kind: 17 draws a horizontal
 * divider, 19 a heading-styled text, and every other kind a plain text whose localized string
 * comes from label. The companion holds one shared instance per slot, so callers pass those
 * objects wherever a (Composer, Int) content slot is expected instead of building new ones. Each
 * invocation first checks whether it may skip, then emits inside withComposer.
 */
package app.church.ui3

import Z.withComposer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.bribero.church.data.Localizer

/**
 * R8-merged composable lambda group (kind) behind the ui3 spec holders' (Composer, Int) slots
 * (ButtonSpecs, CommentSpecs, DialogSpecs, InviteSpecs, ListSpecs, PairSpecs, PollSpecs): each
 * kind is one fixed piece of text (a button's label, a dialog's title, a list's heading), or the
 * list divider.
 */
class SpecKind(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the caller
        // reports no change, so the whole group is skipped. Without this check the content would
        // be emitted again on every recomposition.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        withComposer(composer) {
            // Divider and header are matched before the else branch, so label is never asked for
            // 17. For example, kind 19 shows "List" in titleMedium and kind 6 shows plain
            // "Delete".
            when (kind) {
                DIVIDER -> HorizontalDivider()
                HEADER -> Text(label(kind), style = MaterialTheme.typography.titleMedium)
                else -> Text(label(kind))
            }
        }
    }

    /**
     * Maps a kind to a Russian and English pair passed to Localizer.localized. Kind 17 and any
     * kind outside 0–30 give an empty string.
     */
    private fun label(kind: Int): String = when (kind) {
        0 -> Localizer.localized("Готово", "Done")
        1 -> Localizer.localized("Отмена", "Cancel")
        2 -> Localizer.localized("Повторить", "Retry")
        3 -> Localizer.localized("Поделиться", "Share")
        4 -> Localizer.localized("Копировать", "Copy")
        5 -> Localizer.localized("Изменить", "Edit")
        6 -> Localizer.localized("Удалить", "Delete")
        7 -> Localizer.localized("Автор", "Author")
        8 -> Localizer.localized("Комментарий", "Comment")
        9 -> Localizer.localized("Нравится", "Like")
        10 -> Localizer.localized("Закрыть", "Close")
        11 -> Localizer.localized("Найти", "Find")
        12 -> Localizer.localized("Текст", "Text")
        13 -> Localizer.localized("Вступить", "Join")
        14 -> Localizer.localized("Открыть", "Open")
        15 -> Localizer.localized("Фото", "Photo")
        16 -> Localizer.localized("Новое", "New")
        18 -> Localizer.localized("Показать ещё", "Show more")
        HEADER -> Localizer.localized("Список", "List")
        20 -> Localizer.localized("Элемент", "Item")
        21 -> Localizer.localized("Загрузка…", "Loading…")
        22 -> Localizer.localized("Подробнее", "Details")
        23 -> Localizer.localized("Первый", "First")
        24 -> Localizer.localized("Второй", "Second")
        25 -> Localizer.localized("Опрос", "Poll")
        26 -> Localizer.localized("Закрыть опрос", "Close poll")
        27 -> Localizer.localized("Голоса видны всем участникам.", "Votes are visible to all members.")
        28 -> Localizer.localized("Новый опрос", "New poll")
        29 -> Localizer.localized("Вопрос", "Question")
        30 -> Localizer.localized("Место", "Place")
        else -> ""
    }

    /**
     * An instance holds no state beyond its kind, so one object per slot can be reused by every
     * holder. The field names only pick which kind each carries: for example, listAvatar shows the
     * text "Photo" and pollFooter shows the votes-visible notice.
     */
    companion object {
        private const val DIVIDER = 17
        private const val HEADER = 19

        @JvmField val actionButton = SpecKind(0)
        @JvmField val cancelButton = SpecKind(1)
        @JvmField val retryButton = SpecKind(2)
        @JvmField val shareButton = SpecKind(3)
        @JvmField val copyButton = SpecKind(4)
        @JvmField val editButton = SpecKind(5)
        @JvmField val deleteButton = SpecKind(6)
        @JvmField val commentAuthor = SpecKind(7)
        @JvmField val commentBody = SpecKind(8)
        @JvmField val commentLike = SpecKind(9)
        @JvmField val dialogFooter = SpecKind(10)
        @JvmField val dialogLabel = SpecKind(11)
        @JvmField val dialogText = SpecKind(12)
        @JvmField val join = SpecKind(13)
        @JvmField val listAction = SpecKind(14)
        @JvmField val listAvatar = SpecKind(15)
        @JvmField val listBadge = SpecKind(16)
        /**
         * This constant is shared with the when in invoke, so listDivider and listHeader stay
         * bound to the divider and heading branches.
         */
        @JvmField val listDivider = SpecKind(DIVIDER)
        @JvmField val listFooter = SpecKind(18)
        @JvmField val listHeader = SpecKind(HEADER)
        @JvmField val listItem = SpecKind(20)
        @JvmField val listLoading = SpecKind(21)
        @JvmField val listSubtitle = SpecKind(22)
        @JvmField val eventLabel = SpecKind(30)
        @JvmField val pairFirst = SpecKind(23)
        @JvmField val pairSecond = SpecKind(24)
        @JvmField val pollCaption = SpecKind(25)
        @JvmField val pollClose = SpecKind(26)
        @JvmField val pollFooter = SpecKind(27)
        @JvmField val pollHeader = SpecKind(28)
        @JvmField val pollQuestion = SpecKind(29)
    }
}
