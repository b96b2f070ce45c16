/*
 * Deletes a role; on success it reloads the shared role list and pops the current route, and on
 * failure it writes a message to the error state.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchApi3
import com.bribero.church.data.ChurchRepository

class DeleteRoleAction(
    private val repository: ChurchRepository,
    private val roleId: Int,
    private val routes: RouteStack,
    private val errorState: MutableState<String?>,
) {

    suspend operator fun invoke() {
        val result = ChurchApi3.deleteRole(repository, roleId)
        if (result.isSuccess) {
            // loadRoles is suspended on, so the pop happens only after the reload has finished.
            RoleState.loadRoles(repository)
            routes.pop()
        }
        result.exceptionOrNull()?.let { errorState.value = errorMessage(it) }
    }
}
