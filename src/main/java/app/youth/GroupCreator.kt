package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Creates a new group, then runs the change and home-refresh callbacks. */
private suspend fun groupCreator(host: ScreenContext, name: String, info: String, place: String, open: Boolean) {
    // The change and home-refresh callbacks run only on success.
    host.repo.createGroup(name, info, place, open)
        .onSuccess { host.onChanged(); host.homeRefresher() }
        .onFailure {
            // The server's failure message is shown when it has one; the localized text covers a
            // null message.
            host.state.value = host.state.value.copy(
                error = it.message ?: Localizer.localized("Не удалось создать группу.", "Could not create the group."))
        }
}
