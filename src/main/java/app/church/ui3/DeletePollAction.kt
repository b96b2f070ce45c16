/*
 * Deletes the given poll through GroupApi, then runs the onCleared callback.
 */
package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupApi
import com.bribero.church.data.GroupPoll

internal suspend fun deletePollAction(
    client: ChurchRepository,
    target: GroupPoll,
    onCleared: () -> Unit
) {
    GroupApi.deleteGroupPoll(client, target.id)
    onCleared()
}
