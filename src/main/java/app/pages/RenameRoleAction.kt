/*
 * Saves a role's trimmed name and footer; on success it reloads the roles and pops the route, it
 * reports any failure through the error state, and it always ends by clearing the saving flag.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.renameRole

class RenameRoleAction(
    private val repository: ChurchRepository,
    private val roleId: Int,
    private val nameState: MutableState<String>,
    private val footerState: MutableState<String>,
    private val routes: RouteStack,
    private val errorState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // Both values are trimmed first, so "  Choir " is sent as "Choir".
        val result = repository.renameRole(
            roleId,
            nameState.value.trim(),
            footerState.value.trim(),
        )
        if (result.isSuccess) {
            RoleState.loadRoles(repository)
            routes.pop()
        }
        result.exceptionOrNull()?.let { errorState.value = errorMessage(it) }
        // Cleared after success and failure alike, and only once the reload and pop are done.
        savingState.value = false
    }
}
