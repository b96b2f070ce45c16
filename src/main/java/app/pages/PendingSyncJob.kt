package app.pages

import com.bribero.church.data.ChurchRepository

/** Loads the roles from the repository when none are loaded yet. */
suspend fun loadRolesIfEmpty(repository: ChurchRepository) {
    // Any non-empty list is kept as it is; this call never reloads it.
    if (RoleState.getRoles().isEmpty()) {
        RoleState.loadRoles(repository)
    }
}
