package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.RoleMember
import com.bribero.church.data.roleMembers
import com.bribero.church.data.setRoleMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

    /**
     * Adds ([adding]) or takes out one person of a role on [scope] (a picked member's row, a
     * member's Take out), as the role screen's own switch does: the error shown or cleared, a
     * confirm or reject felt, then the members and the catalog's counts reloaded.
     */
    @JvmStatic
    fun updateSelection(
        scope: CoroutineScope,
        error: MutableState<String?>,
        repository: ChurchRepository,
        roleId: Int,
        feedback: ApprovalListener,
        nameState: MutableState<String>,
        footerState: MutableState<String>,
        roles: MutableState<List<RoleMember>>,
        userId: Int,
        adding: Boolean,
    ) {
        scope.launch {
            setRoleMember(repository, roleId, userId, adding)
                .onSuccess { error.value = null; feedback.success() }
                .onFailure { error.value = errorMessage(it); feedback.error() }
            loadRoleMembers(repository, roleId, nameState, footerState, roles)
            RoleState.loadRoles(repository)
        }
    }
}
