/*
 * Marks the user as going or not going to an event, then puts the returned event in place of the
 * one with the same id. On failure the events are left unchanged.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class YouthGoingUpdater(
    private val going: Boolean,
    private val context: MainViewModel,
    private val eventID: Int
) {
    suspend fun run() {
        val result = if (going) {
            YouthApi.youthGoing(context.repository, eventID)
        } else {
            YouthApi.youthNotGoing(context.repository, eventID)
        }
        result.getOrNull()?.let { updated ->
            val state = context.state
            val current = state.value
            state.value = current.copy(events = state.value.events.map { event -> if (event.id == updated.id) updated else event })
        }
    }
}
