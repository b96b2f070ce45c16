/*
 * Closes the given serving role through the repository by its id and returns the repository's
 * Result to the caller unchanged.
 */
package app.serving

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.closeServingRole
import com.bribero.church.data.ServingRole

internal class CloseServingRole(
    private val repository: ChurchRepository,
    private val role: ServingRole,
) {
    suspend fun run(): Result<Unit> = repository.closeServingRole(role.id)
}
