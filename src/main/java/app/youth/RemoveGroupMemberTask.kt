package app.youth

import kotlinx.coroutines.launch

class RemoveGroupMemberTask(private val presenter: HomeRepositories, private val groupId: Int, private val memberRole: String) {
    suspend fun execute() {
        presenter.preferences.removeGroupMember(groupId, memberRole)
            .onSuccess {
                // The group is read from state when removal succeeds. The launched work is not
                // awaited before settings is invoked.
                val group = presenter.dispatcher.value.adminGroup
                presenter.scope.launch { GroupMembersLoader2(presenter, group) }; presenter.settings.invoke()
            }
    }
}
