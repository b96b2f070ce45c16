/*
 * Toggles one prayer through the repository and, on success, stores the returned prayer in
 * prayerState. A failure leaves the state unchanged and reports nothing.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.Prayer

internal class PrayerToggleAction(
    private val repository: Api,
    private val prayer: Prayer,
    private val prayerState: MutableState<Prayer>
) {
    suspend fun invoke(): Unit {
        val result: Result<Prayer> = repository.togglePrayer(prayer.id)
        result.onSuccess { updated: Prayer ->
            prayerState.value = updated
        }
    }
}
