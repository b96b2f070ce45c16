/*
 * Posts an event draft through YouthApi and appends the created event to the end of host's events
 * list, only on success.
 */
package app.youth

import com.bribero.church.data.YouthApi
import com.bribero.church.data.YouthEventDraft

internal class EventSubmitTask(private val host: MainViewModel, private val event: YouthEventDraft) {
    suspend operator fun invoke() {
        YouthApi.youthAddEvent(host.session, event)
            .onSuccess { created -> host.mutableState.value = host.mutableState.value.copy(events = host.mutableState.value.events + created) }
    }
}
