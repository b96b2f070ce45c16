/*
 * Only a successful add reloads the open group's members, in a separately launched coroutine, and
 * refreshes the group list; a failed add changes no state.
 */
package app.youth

import kotlinx.coroutines.launch

/** Adds a member, then reloads the group's members. */
internal class GroupMemberAdder(private val viewModel: ChurchViewModel, private val groupId: Int, private val username: String) {
    suspend fun run() {
        val res = viewModel.repository.addGroupMember(groupId, username)
        if (res.isSuccess) {
            val current = viewModel.uiState.value.openGroup
            viewModel.scope.launch { GroupMembersLoader2(viewModel, current)(this) }
            viewModel.refreshGroups()
        }
    }
}
