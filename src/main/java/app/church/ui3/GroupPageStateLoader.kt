/*
 * Fetches a group's page state by id and replaces the shared state on success; on failure the
 * previous value stays.
 */
package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.groupPageState
import com.bribero.church.data.GroupPageState
import androidx.compose.runtime.MutableState

suspend fun loadGroupPageState(
    repository: ChurchRepository,
    group: Group,
    groupPageState: MutableState<GroupPageState>
) {
    repository.groupPageState(group.id).onSuccess {
        groupPageState.value = it
    }
}
