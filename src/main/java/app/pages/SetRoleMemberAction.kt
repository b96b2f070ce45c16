/*
 * Adds a person to a role or removes them, then refreshes the state that depends on it. On success
 * it calls loadPersonState for the selected person and then RoleState.loadRoles. A failure sets
 * the error message instead, and the busy flag becomes null either way. SetRoleMemberAction wraps
 * the same call as a suspend lambda over a CoroutineScope.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.setRoleMember

/** Add a person to a role (or remove one) and refresh. */
suspend fun setRoleMemberAction(repository: ChurchRepository, selectedRole: ChurchRole, selectedPerson: AdminUser, adding: Boolean, selectedPeopleState: MutableState<PersonSummary?>, errorMessageState: MutableState<String?>, personRolesState: MutableState<Boolean>, personRolesBusyState: MutableState<Boolean?>) {
    val updated = setRoleMember(repository, selectedRole.id, selectedPerson.id, adding)
    if (updated.isSuccess) {
        loadPersonState(repository, selectedPerson, selectedPeopleState, errorMessageState, personRolesState)
        // Reloading roles updates the member counts that the role rows show from role.members.
        RoleState.loadRoles(repository)
    }
    updated.exceptionOrNull()?.let { errorMessageState.value = errorMessage(it) }
    // Cleared to null on both success and failure.
    personRolesBusyState.value = null
}

/**
 * The launched block of a role row's tap ([setRoleMemberAction]); the continuation argument is the
 * compiled lambda's and is not used.
 */
class SetRoleMemberAction(
    private val repository: ChurchRepository,
    private val selectedRole: ChurchRole,
    private val selectedPerson: AdminUser,
    private val adding: Boolean,
    private val selectedPeopleState: MutableState<PersonSummary?>,
    private val errorMessageState: MutableState<String?>,
    private val personRolesState: MutableState<Boolean>,
    private val personRolesBusyState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored; every input comes from the constructor.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setRoleMemberAction(
        repository, selectedRole, selectedPerson, adding, selectedPeopleState, errorMessageState, personRolesState, personRolesBusyState,
    )
}
