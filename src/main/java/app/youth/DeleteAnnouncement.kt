/*
 * Deletes an announcement on the server and, on success, removes it from screen state locally
 * instead of reloading the list.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

internal class DeleteAnnouncement(private val host: ScreenContext, private val id: Int) {
    suspend operator fun invoke() {
        // Every announcement with a matching id is filtered out. On failure the list stays as is
        // and only error is set.
        host.repository.deleteAnnouncement(id).fold(
            onSuccess = {
                host.state.value = host.state.value.copy(
                    announcements = host.state.value.announcements.filterNot { a -> a.id == id },
                )
            },
            onFailure = {
                host.state.value = host.state.value.copy(
                    error = Localizer.localized(
                        "Не удалось удалить событие.",
                        "Could not delete the event.",
                    ),
                )
            },
        )
    }

}
