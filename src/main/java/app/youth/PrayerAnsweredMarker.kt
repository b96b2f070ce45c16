/*
 * Marks a prayer answered and, on success, swaps the returned prayer into the state list; on
 * failure it sets a localized error message.
 */
package app.youth

import com.bribero.church.data.Localizer

internal class PrayerAnsweredMarker(
    private val context: ScreenContext,
    private val prayerID: Int
) {
    suspend fun run() {
        val api = context.repo
        api.markPrayerAnswered(prayerID).onSuccess { updated ->
            val current = context.uiState.value
            // Only the prayer whose id matches is replaced; if none matches, the list is left as
            // it was.
            context.uiState.value = current.copy(prayers = context.uiState.value.prayers.map { prayer -> if (prayer.id == updated.id) updated else prayer })
        }.onFailure {
            context.uiState.value = context.uiState.value.copy(error = Localizer.localized("Не удалось отметить ответ.", "Could not mark it answered."))
        }
    }
}
