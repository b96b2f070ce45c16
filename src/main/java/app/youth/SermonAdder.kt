/*
 * Creates a sermon through the repository; on success it launches a sermon reload on the host
 * scope without waiting for it and reports true, on failure it stores a localized error and
 * reports false.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer
import kotlinx.coroutines.launch

/** Adds a sermon, then reloads the sermons and reports the outcome to [callback]. */
internal suspend fun sermonAdder(
    host: ScreenContext, groupId: String, title: String, speaker: String,
    date: String, notes: String, callback: (Boolean) -> Unit) {
    host.repo.createSermon(groupId, title, speaker, date, notes)
        .onSuccess { host.scope.launch { LoadSermons(host)() }; callback(true) }
        .onFailure {
            host.state.value = host.state.value.copy(error = Localizer.localized(
                "Не удалось добавить проповедь.", "Could not add the sermon."))
            callback(false)
        }
}
