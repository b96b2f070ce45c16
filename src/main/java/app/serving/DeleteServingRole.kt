/*
 * Deletes the given serving role through the repository by its id and returns the repository's
 * Result to the caller unchanged.
 */
package app.serving

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.deleteServingRole
import com.bribero.church.data.ServingRole

internal class DeleteServingRole(
    private val repository: ChurchRepository,
    private val role: ServingRole,
) {
    suspend fun run(): Result<Unit> = repository.deleteServingRole(role.id)
}
