/*
 * Asks the repository to remove a member from a group. Only on success does it reload the open
 * group's members in a new coroutine and refresh the group list.
 */
package app.youth

import kotlinx.coroutines.launch

class RemoveGroupMemberTask(private val presenter: ChurchViewModel, private val groupId: Int, private val memberRole: String) {
    suspend fun execute() {
        presenter.repository.removeGroupMember(groupId, memberRole)
            .onSuccess {
                val group = presenter.uiState.value.openGroup
                presenter.scope.launch { GroupMembersLoader2(presenter, group)(this) }; presenter.refreshGroups()
            }
    }
}
