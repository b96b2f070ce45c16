package app.pages

import com.bribero.church.data.ChurchRepository

/** Load roles only if there are none cached yet. */
suspend fun loadRolesIfEmptyAction(repository: ChurchRepository) {
    // A non-empty cache is never refreshed here. After membership changes, loadRoles is called
    // directly.
    if (RoleState.getRoles().isEmpty()) {
        RoleState.loadRoles(repository)
    }
}
