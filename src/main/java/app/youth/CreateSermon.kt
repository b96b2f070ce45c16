/*
 * Stores a new sermon through the host repository, then reloads the sermon list on the host scope.
 * On failure it sets a localized error instead.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer
import kotlinx.coroutines.launch

internal class CreateSermon(
    private val host: ScreenContext,
    private val date: String,
    private val title: String,
    private val preacher: String,
    private val passage: String,
    private val topic: String,
) {
    suspend operator fun invoke() {
        // The reload is launched, not awaited, so invoke returns right after the create call and
        // the list refresh runs later on host.scope.
        host.repository.createSermon(date, title, preacher, passage, topic).fold(
            onSuccess = {
                // Reload the sermon list in the background once the sermon is stored.
                host.scope.launch { LoadSermons(host).invoke() }
            },
            onFailure = {
                host.state.value = host.state.value.copy(
                    error = Localizer.localized(
                        "Не удалось добавить проповедь.",
                        "Could not add the sermon.",
                    ),
                )
            },
        )
    }

}
