package app.church.ui3

import Z.withComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * R8-merged composable lambda group (kind) behind the ui3 spec holders' scoped slots
 * (RowScope button content, LazyItemScope / LazyGridItemScope list items): ButtonSpecs,
 * CommentSpecs, DialogSpecs, InviteSpecs, ListSpecs, OptionSpecs, PollSpecs, ProfileSpecs,
 * TextSpecs, TitleSpecs, VoteSpecs. The dialogs' dismiss buttons (RsvpLambda) read "Cancel"; the
 * group page's list headings (ContactsPageLambda) are a title line.
 */
class SpecSlot(@JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        withComposer(composer) {
            when (kind) {
                HEADING_GROUP_EVENTS, HEADING_CHURCH_EVENTS, HEADING_FILES, TITLE -> Text(
                    label(kind),
                    Modifier.padding(top = 12.dp, bottom = 4.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                else -> Text(label(kind))
            }
        }
    }

    private fun label(kind: Int): String = when (kind) {
        CANCEL -> Localizer.localized("Отмена", "Cancel")
        1 -> Localizer.localized("Назад", "Back")
        2 -> Localizer.localized("Подтвердить", "Confirm")
        3 -> Localizer.localized("Ещё", "More")
        HEADING_GROUP_EVENTS -> Localizer.localized("События группы", "Group events")
        HEADING_CHURCH_EVENTS -> Localizer.localized("События церкви", "Church events")
        6 -> Localizer.localized("Подсказка", "Hint")
        7 -> "ℹ️"
        8 -> Localizer.localized("Подтвердите", "Please confirm")
        9 -> Localizer.localized("Пригласить", "Invite")
        10 -> Localizer.localized("Не удалось загрузить", "Couldn't load")
        11 -> Localizer.localized("Вариант", "Option")
        12 -> Localizer.localized("Добавить вариант", "Add option")
        13 -> Localizer.localized("Меню", "Menu")
        14 -> Localizer.localized("Результаты", "Results")
        15 -> Localizer.localized("Голосовать", "Vote")
        16 -> Localizer.localized("Профиль", "Profile")
        HEADING_FILES -> Localizer.localized("Файлы", "Files")
        TITLE -> Localizer.localized("Группа", "Group")
        19 -> Localizer.localized("Выйти", "Leave")
        else -> ""
    }

    companion object {
        private const val CANCEL = 0
        private const val HEADING_GROUP_EVENTS = 4
        private const val HEADING_CHURCH_EVENTS = 5
        private const val HEADING_FILES = 17
        private const val TITLE = 18

        @JvmField val closeButton = SpecSlot(CANCEL)
        @JvmField val commentTime = SpecSlot(CANCEL)
        @JvmField val listEmpty = SpecSlot(CANCEL)
        @JvmField val pollDelete = SpecSlot(CANCEL)
        @JvmField val pollEmpty = SpecSlot(CANCEL)
        @JvmField val pollHint = SpecSlot(CANCEL)
        @JvmField val voteEnd = SpecSlot(CANCEL)
        @JvmField val backButton = SpecSlot(1)
        @JvmField val confirmButton = SpecSlot(2)
        @JvmField val moreButton = SpecSlot(3)
        @JvmField val dialogBody = SpecSlot(HEADING_GROUP_EVENTS)
        @JvmField val dialogButton = SpecSlot(HEADING_CHURCH_EVENTS)
        @JvmField val dialogHint = SpecSlot(6)
        @JvmField val dialogIcon = SpecSlot(7)
        @JvmField val dialogTitle = SpecSlot(8)
        @JvmField val invite = SpecSlot(9)
        @JvmField val listError = SpecSlot(10)
        @JvmField val optionLabel = SpecSlot(11)
        @JvmField val optionRow = SpecSlot(12)
        @JvmField val pollMenu = SpecSlot(13)
        @JvmField val pollResult = SpecSlot(14)
        @JvmField val pollVote = SpecSlot(15)
        @JvmField val profile = SpecSlot(16)
        @JvmField val voteText = SpecSlot(HEADING_FILES)
        @JvmField val title = SpecSlot(TITLE)
        @JvmField val voteStart = SpecSlot(19)
    }
}
