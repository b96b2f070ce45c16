/*
 * Sets which audience may assign a role, then reloads the shared roles.
 */
package app.pages

import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.setRoleAssigners

class SetRoleAssignersAction(
    private val repository: ChurchRepository,
    private val role: ChurchRole,
) {

    suspend operator fun invoke(audience: AudienceInput) {
        // getOrThrow passes a failure on to the caller and skips the reload.
        setRoleAssigners(repository, role.id, audience).getOrThrow()
        RoleState.loadRoles(repository)
    }
}
