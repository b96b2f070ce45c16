/*
 * Deletes one prayer through the repository and updates the shared screen state with the result.
 */
package app.youth

import app.ui.ScreenContext
import com.bribero.church.data.Localizer

/** Deletes a prayer request; the list drops it on success. */
class DeletePrayerAction(
    private val holder: ScreenContext,
    private val prayerId: Int,
) {
    suspend fun run() {
        val repository = holder.repository
        val stateFlow = holder.state
        repository.deletePrayer(prayerId).onSuccess {
            // Removes the matching prayer from the list held in state instead of reloading it.
            stateFlow.value = stateFlow.value.copy(prayers = stateFlow.value.prayers.filterNot { p -> p.id == prayerId })
        }.onFailure {
            // On failure the list stays untouched; only a localized error is set.
            stateFlow.value = stateFlow.value.copy(
                error = Localizer.localized(
                    "Не удалось удалить просьбу.",
                    "Could not delete the request.",
                ),
            )
        }
    }
}
