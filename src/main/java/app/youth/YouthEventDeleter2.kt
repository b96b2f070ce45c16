package app.youth

import com.bribero.church.data.YouthApi

// Delete an event, then drop it from the local list.
internal suspend fun deleteYouthEvent(holder: MainViewModel, eventId: Int) {
    // Only a successful delete changes local state; on failure the event stays listed.
    if (YouthApi.youthDeleteEvent(holder.session, eventId).isSuccess) {
        val s = holder.mutableState.value
        holder.mutableState.value = s.copy(events = s.events.filter { it.id != eventId })
    }
}
