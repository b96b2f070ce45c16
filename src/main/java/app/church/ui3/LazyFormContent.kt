/*
 * Fills a lazy list with a fixed order of group page sections, each under its own string key, and
 * inserts the pinned message only when the page state has one. The hero and members items receive
 * the group, the remaining sections onEvent, and the pinned and mute items also share the page
 * state, scope and repository.
 */
package app.church.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState

internal data class LazyFormContent(val group: Group, val onAction: Function1<GroupActionsViewModel, Unit>, val formsState: MutableState<GroupPageState>, val isAdmin: Boolean, val scope: CoroutineScope, val repository: ChurchRepository, val onEvent: Function1<CalendarEvent, Unit>, val leaveDialogState: MutableState<Boolean>) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Fixed keys keep each section's item identity stable when the optional pinned item
        // appears or disappears.
        listScope.item(key = "hero") { GroupHeroItem(onAction, group) }
        // Read when this block runs, so a changed pinned value shows only once the list content is
        // built again.
        val pinned = formsState.value.pinned
        if (pinned != null) {
            listScope.item(key = "pinned") { PinnedMessageItem(isAdmin, scope, repository, group, formsState, pinned) }
        }
        listScope.item(key = "events") { GroupEventsItem(onEvent) }
        listScope.item(key = "forms") { GroupFormsItem(onEvent) }
        listScope.item(key = "media") { GroupMediaItem(onEvent) }
        listScope.item(key = "polls") { GroupPollsItem(onEvent) }
        listScope.item(key = "prayers") { GroupPrayersItem(onEvent) }
        listScope.item(key = "members") { GroupMembersItems(onEvent, group) }
        listScope.item(key = "mute") { GroupMuteItem(formsState, scope, repository, group) }
        // Gets only the dialog flag, not the repository or scope.
        listScope.item(key = "leave") { GroupLeaveItem(leaveDialogState) }
    }
}
