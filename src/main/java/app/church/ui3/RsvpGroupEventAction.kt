/*
 * Sends one RSVP answer for an event and passes the updated event returned by rsvpGroupEvent to
 * onUpdated.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.rsvpGroupEvent
import kotlinx.coroutines.CoroutineScope

class RsvpGroupEventAction(
    val api: Api,
    val event: GroupEvent,
    val answer: String,
    val onUpdated: (GroupEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure is caught and dropped, so onUpdated is not called and the caller keeps its
        // old event.
        val result = runCatching { rsvpGroupEvent(
            api,
            event.id,
            answer,
        ) }
        result.onSuccess { updated ->
            onUpdated.invoke(updated)
        }
    }
}
