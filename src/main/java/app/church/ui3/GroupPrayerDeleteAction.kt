/*
 * Deletes one group prayer by its id through GroupApi and then calls onDone. Nothing from the
 * delete call is read, so onDone follows as soon as that call returns.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.GroupApi
import com.bribero.church.data.GroupPrayer

internal class GroupPrayerDeleteAction(
    private val repository: Api,
    private val group: GroupPrayer,
    private val onDone: Function0<Unit>
) {
    suspend fun invoke(): Unit {
        GroupApi.deleteGroupPrayer(
            repo = repository,
            prayerId = group.id
        )
        onDone()
    }
}
