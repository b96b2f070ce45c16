/*
 * Loads the shared role catalog into RoleState when run.
 */
package app.pages

import com.bribero.church.data.ChurchRepository

class RolesPrefetch(
    private val repository: ChurchRepository,
) {
    suspend fun run() { RoleState.loadRoles(repository) }
}
