/*
 * Makes sure the role list is loaded, then loads one member's person summary into the given
 * states.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PersonSummary

internal suspend fun ChurchRepository.loadRolesAndAdmins(
    member: AdminUser,
    summaryState: MutableState<PersonSummary?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    // Roles are fetched only when none are held yet, so repeated calls reuse the loaded list.
    if (RoleState.getRoles().isEmpty()) RoleState.loadRoles(this)
    loadPersonState(this, member, summaryState, errorState, loadingState)
}
