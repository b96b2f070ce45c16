/*
 * Joins a group and swaps the group the server returns into state by id; a failure sets a
 * localized error instead.
 */
package app.youth

import com.bribero.church.data.localized

class JoinGroupCoroutine(private val viewModel: ChurchViewModel, private val groupId: Int) {
    suspend fun run() {
        val result = viewModel.repo.joinGroup(groupId)
        result.onSuccess { updated ->
            viewModel._state.value = viewModel._state.value.copy(groups = viewModel._state.value.groups.map { if (it.id == updated.id) updated else it })
        }
        result.onFailure {
            viewModel._state.value = viewModel._state.value.copy(error = "Не удалось вступить в группу.".localized("Could not join the group."))
        }
    }
}
