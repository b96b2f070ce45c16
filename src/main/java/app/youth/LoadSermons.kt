/*
 * Loads sermons while a loading flag is set. On failure the old sermons stay and error becomes a
 * localized message; success leaves any existing error in place.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

internal class LoadSermons(
    private val holder: ScreenContext,
) {
    suspend operator fun invoke() {
        holder.state.value = holder.state.value.copy(isLoadingSermons = true)
        val result = holder.repository.sermons()
        val current = holder.state.value
        holder.state.value = holder.state.value.copy(
            isLoadingSermons = false,
            sermons = result.getOrDefault(current.sermons),
            error = result.exceptionOrNull()?.let {
                // The exception itself is dropped; only this fixed localized text reaches state.
                Localizer.localized("Не удалось загрузить проповеди.", "Could not load the sermons.")
            } ?: current.error,
        )
    }
}
