package app.pages

import androidx.compose.runtime.mutableStateOf
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ChurchRole

/**
 * The role catalog — one shared copy, loaded on demand.
 */
object RoleState {
    /**
     * Stays empty until a load succeeds. A failed load keeps the last list.
     */
    @JvmField internal val roles = mutableStateOf<List<ChurchRole>>(emptyList())

    /** Whether a new role can be made. */
    @JvmField val canCreate = mutableStateOf(false)

    @JvmField val error = mutableStateOf<Throwable?>(null)

    @JvmStatic
    fun getRoles(): List<ChurchRole> = roles.value

    suspend fun loadRoles(repository: ChurchRepository) {
        com.bribero.church.data.roles(repository)
            .onSuccess {
                roles.value = it.roles
                canCreate.value = it.canCreate
                // A success clears any earlier error, so error holds only the latest failure.
                error.value = null
            }
            .onFailure { error.value = it }
    }
}
