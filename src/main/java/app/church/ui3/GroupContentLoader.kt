/*
 * Loads one kind of group content, chosen by type, from the repository into its matching state
 * list, then sets loaded. Each fetch falls back to an empty list on failure, so a failed load
 * looks the same as empty content. Loaded becomes true in every case.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui5.AutofillBridge
import com.bribero.church.data.Announcement
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FormApi
import com.bribero.church.data.GroupApi
import com.bribero.church.data.Group
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupPoll
import com.bribero.church.data.GroupPrayer
import java.time.LocalDateTime

class GroupContentLoader(
    private val type: ContentType,
    private val repository: ChurchRepository,
    private val group: Group,
    private val polls: MutableState<List<GroupPoll>>,
    private val forms: MutableState<List<GroupForm>>,
    private val prayers: MutableState<List<GroupPrayer>>,
    private val events: MutableState<List<GroupEvent>>,
    private val announcements: MutableState<List<Announcement>>,
    private val loaded: MutableState<Boolean>,
) {
    suspend fun load() {
        val gid = group.id
        when (type) {
            ContentType.Announcements -> {
                // The Announcements case also loads the group's events. The announcements
                // themselves come from a repository call that takes no group id.
                events.value = GroupApi.groupEvents(repository, gid).getOrElse { emptyList() }
                val now = LocalDateTime.now()
                // Keep only announcements without a start time or starting from now on
                announcements.value = repository.announcements()
                    .getOrElse { emptyList() }
                    .filter { announcement ->
                        val startsAt = AutofillBridge.parseDateTime(announcement.startsAt)
                        // A null parse result keeps the announcement, and so does one starting
                        // exactly now, since only starts strictly before now are dropped.
                        startsAt == null || !startsAt.isBefore(now)
                    }
                    .sortedWith(compareBy<Announcement> { it.startsAt ?: "" })
            }

            ContentType.Forms -> forms.value = FormApi.groupForms(repository, gid).getOrElse { emptyList() }
            ContentType.Polls -> polls.value = GroupApi.groupPolls(repository, gid).getOrElse { emptyList() }
            ContentType.Prayers -> prayers.value = GroupApi.groupPrayers(repository, gid).getOrElse { emptyList() }
        }
        loaded.value = true
    }
}
