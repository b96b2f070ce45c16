/*
 * Fills a role screen's states: it makes sure the shared role list is present, passes the name,
 * footer and member states to ActionsSheet.loadRoleMembers, then fetches the role's pages.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminApi
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.RoleMember
import com.bribero.church.data.RolePageRow

class LoadRolePagesJob(
    private val repository: ChurchRepository,
    private val roleId: Int,
    private val nameState: MutableState<String>,
    private val footerState: MutableState<String>,
    private val rolesState: MutableState<List<RoleMember>>,
    private val pagesState: MutableState<List<RolePageRow>?>,
) {

    suspend operator fun invoke() {
        // Roles are loaded only when the shared list is empty, so a list that is already loaded is
        // reused.
        if (RoleState.getRoles().isEmpty()) RoleState.loadRoles(repository)
        ActionsSheet.loadRoleMembers(
            repository = repository,
            roleId = roleId,
            nameState = nameState,
            footerState = footerState,
            roles = rolesState,
        )
        // If the fetch fails, pagesState keeps its earlier value, which may be null.
        AdminApi.rolePages(repository, roleId).onSuccess { result ->
            pagesState.value = result.pages
        }
    }
}
