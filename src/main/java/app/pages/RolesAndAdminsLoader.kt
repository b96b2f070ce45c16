package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PeopleRoles

internal suspend fun ChurchRepository.loadRolesAndAdmins(
    member: AdminUser,
    nameState: MutableState<String?>,
    emailState: MutableState<String?>,
    rolesState: MutableState<PeopleRoles?>,
) {
    // Roles are fetched only while RoleState.roles is empty. Later calls reuse them.
    if (RoleState.roles.isEmpty()) RoleState.loadRoles(this)
    loadPersonState(this, member, nameState, emailState, rolesState)
}
