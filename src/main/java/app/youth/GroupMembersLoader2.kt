package app.youth

import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

/**
 * A null group still clears the open group and its members but makes no fetch; a failed fetch
 * yields an empty list.
 */
internal class GroupMembersLoader2(
    private val viewModel: ChurchViewModel,
    private val group: Group?,
) {
    // The group is set, with an empty member list, before the fetch; the
    // members are applied only if that group is still the open one.
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = viewModel.uiState.value.copy(openGroup = group, groupRoomMembers = emptyList())
        val g = group ?: return
        val members = viewModel.repository.groupMembers(g.id).getOrDefault(emptyList())
        if (viewModel.uiState.value.openGroup?.id == g.id) {
            viewModel.uiState.value = viewModel.uiState.value.copy(groupRoomMembers = members)
        }
    }
}
