package app.pages

import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchApi3
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole

class SetRoleAssignersAction(
    private val repository: ChurchRepository,
    private val role: ChurchRole,
) {

    suspend operator fun invoke(audience: AudienceInput) {
        // A failure throws here and skips the role reload, so callers get the exception.
        ChurchApi3.setRoleAssigners(repository, role.id, audience).getOrThrow()
        RoleState.loadRoles(repository)
    }
}
