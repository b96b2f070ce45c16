/*
 * Refreshes the give configuration from the given repository once per invoke call.
 */
package app.feed2

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GiveConfigStore

class RefreshSuspend(private val repository: ChurchRepository) {
    suspend fun invoke() {
        GiveConfigStore.refresh(repository)
    }
}
