package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.setRoleMember

/** Add a person to a role (or remove one) and refresh. */
suspend fun setRoleMemberAction(repository: ChurchRepository, selectedRole: ChurchRole, selectedPerson: AdminUser, adding: Boolean, selectedPeopleState: MutableState<PersonSummary?>, errorMessageState: MutableState<String?>, personRolesState: MutableState<Boolean>, personRolesBusyState: MutableState<Boolean?>) {
    // Failure comes back in the result rather than being thrown here.
    val updated = setRoleMember(repository, selectedRole.id, selectedPerson.id, adding)
    if (updated.isSuccess) {
        // The person is reloaded before the roles, so both the person's roles and the role member
        // counts reflect the change.
        loadPersonState(repository, selectedPerson, selectedPeopleState, errorMessageState, personRolesState)
        RoleState.loadRoles(repository)
    }
    updated.exceptionOrNull()?.let { errorMessageState.value = errorMessage(it) }
    // Busy is reset to null after both success and failure.
    personRolesBusyState.value = null
}
