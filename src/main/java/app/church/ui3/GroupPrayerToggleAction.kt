/*
 * Toggles the answered state of one group prayer by id and passes the updated prayer to onResult.
 * A failed Result is dropped, so the caller hears nothing.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.GroupApi
import com.bribero.church.data.GroupPrayer

internal class GroupPrayerToggleAction(
    private val repository: Api,
    private val group: GroupPrayer,
    private val onResult: Function1<GroupPrayer, Unit>
) {
    suspend fun invoke(): Unit {
        val result: Result<GroupPrayer> = GroupApi.toggleGroupPrayerAnswered(
            repo = repository,
            prayerId = group.id
        )
        result.onSuccess(onResult)
    }
}
