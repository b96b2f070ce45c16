/*
 * Refreshes the giving config, wrapping any thrown exception in the returned Result.
 */
package app.youth

import com.bribero.church.data.GiveConfigStore

internal object RefreshCoroutine {
    suspend operator fun invoke(owner: HomeViewModel): Result<Unit> = runCatching {
        GiveConfigStore.refresh(owner.repository)
    }
}
