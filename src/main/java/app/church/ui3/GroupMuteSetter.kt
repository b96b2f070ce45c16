/*
 * Changes a group's mute setting through the repository and updates the shared page state only on
 * success.
 */
package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.setGroupMuted as setMuted
import com.bribero.church.data.GroupPageState
import androidx.compose.runtime.MutableState

suspend fun setGroupMuted(
    repository: ChurchRepository,
    group: Group,
    muted: Boolean,
    groupPageState: MutableState<GroupPageState>
) {
    val groupId = group.id
    // Stores newMuted from the repository result, not the requested muted value.
    repository.setMuted(groupId, muted).onSuccess { newMuted ->
        groupPageState.value = groupPageState.value.copy(muted = newMuted)
    }
}
