/*
 * Clears a group's pinned message by asking the repository to set the pin to null. The pinned
 * field is dropped from the shared page state only on success; a failure leaves it as it was.
 */
package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.pinGroupMessage as pinMessage
import com.bribero.church.data.GroupPageState
import androidx.compose.runtime.MutableState

suspend fun pinGroupMessage(
    repository: ChurchRepository,
    group: Group,
    groupPageState: MutableState<GroupPageState>
) {
    val groupId = group.id
    repository.pinMessage(groupId, null).onSuccess {
        groupPageState.value = groupPageState.value.copy(pinned = null)
    }
}
