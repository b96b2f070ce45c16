/*
 * Resolves an event title for a group: it prefers a group event with exactly that title and
 * otherwise falls back to the nearest announcement with the same title; resolved becomes true on
 * both paths.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui5.AutofillBridge.parseDateTime
import com.bribero.church.data.Announcement2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupApi
import com.bribero.church.data.GroupEvent

private suspend fun loadEventAction(
    client: ChurchRepository,
    group: Group,
    eventTitle: String,
    eventTitle2: MutableState<GroupEvent?>,
    upcoming: MutableState<Announcement2?>,
    resolved: MutableState<Boolean>
) {
    // A failed request yields null here, which sends control to the announcement fallback.
    val named = GroupApi.groupEvents(client, group.id).getOrNull()
        ?.firstOrNull { it.title == eventTitle }
    if (named != null) {
        eventTitle2.value = named
        resolved.value = true
        return
    }
    // Otherwise pick the announcement with this title whose start is closest to now.
    val byTitle = client.announcements().getOrNull()
        .orEmpty()
        .filter { it.title == eventTitle }
    // Distance is counted in absolute minutes, so a start 30 minutes ago beats one 2 hours ahead.
    // Starts that cannot be parsed rank last, and if no announcement matches, upcoming is set to
    // null.
    upcoming.value = byTitle.minByOrNull {
        parseDateTime(it.startsAt)?.let { start ->
            java.time.Duration.between(java.time.LocalDateTime.now(), start)
                .toMinutes()
                .let { dist -> kotlin.math.abs(dist) }
        } ?: Long.MAX_VALUE
    }
    resolved.value = true
}
