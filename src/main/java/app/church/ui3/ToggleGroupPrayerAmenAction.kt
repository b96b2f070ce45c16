/*
 * Toggles the amen mark on one prayer and passes the updated prayer from toggleGroupPrayerAmen to
 * onUpdated.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.GroupPrayer
import com.bribero.church.data.toggleGroupPrayerAmen
import kotlinx.coroutines.CoroutineScope

class ToggleGroupPrayerAmenAction(
    val api: Api,
    val prayer: GroupPrayer,
    val onUpdated: (GroupPrayer) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure nothing is called, so the shown prayer stays as it was.
        val result = runCatching { toggleGroupPrayerAmen(api, prayer.id) }
        result.onSuccess { updated ->
            onUpdated.invoke(updated)
        }
    }
}
