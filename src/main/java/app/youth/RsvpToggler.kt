/*
 * Toggles an RSVP through the repository and writes the outcome into shared state: success swaps
 * in the returned announcement, and failure sets a localized error.
 */
package app.youth

import com.bribero.church.data.Localizer
import state.StateHolder

internal class RsvpToggler(
    private val holder: StateHolder,
    private val messageId: Int,
) {
    suspend fun toggle() {
        holder.repository.toggleRsvp(messageId)
            .onSuccess { updated ->
                holder.state.value =
                    holder.state.value.copy(
                        announcements = holder.state.value.announcements.map {
                            // Entries are matched by id; if no announcement matches, the list
                            // stays as it was.
                            if (it.id == updated.id) updated else it
                        },
                    )
            }
            .onFailure {
                holder.state.value =
                    holder.state.value.copy(error = Localizer.localized("Не удалось отметить участие.", "Could not update your RSVP."))
            }
    }
}
