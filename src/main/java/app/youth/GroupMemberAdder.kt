package app.youth

import kotlinx.coroutines.launch

/** Adds a member, then reloads the group's members. */
private class GroupMemberAdder(private val viewModel: HomeRepositories, private val groupId: Int, private val username: String) {
    suspend fun run() {
        val res = viewModel.preferences.addGroupMember(groupId, username)
        if (res.isSuccess) {
            val current = viewModel.uiStateFlow.value.adminGroup
            // Members reload in their own coroutine, so settings() runs without waiting for them.
            viewModel.scope.launch { GroupMembersLoader2(viewModel, current).run() }
            viewModel.settings()
        }
    }
}
