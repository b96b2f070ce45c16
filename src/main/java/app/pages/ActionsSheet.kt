package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.RoleMember
import com.bribero.church.data.roleMembers

/** The manage sheets' helpers that the first commit calls on ActionsSheet. */
object ActionsSheet {
    /**
     * Fills a role's name fields from the shared role catalog and loads its members. A failed
     * members call keeps the list that was shown.
     */
    @JvmStatic
    suspend fun loadRoleMembers(
        repository: ChurchRepository,
        roleId: Int,
        nameState: MutableState<String>,
        footerState: MutableState<String>,
        roles: MutableState<List<RoleMember>>,
    ) {
        RoleState.getRoles().firstOrNull { it.id == roleId }?.let {
            nameState.value = it.nameRu
            footerState.value = it.nameEn
        }
        roleMembers(repository, roleId).onSuccess { roles.value = it }
    }
}
