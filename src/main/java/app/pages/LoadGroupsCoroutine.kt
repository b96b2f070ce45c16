/*
 * Loads what the choice list needs. Roles are fetched only while RoleState still holds none. The
 * group list is then requested and stored in the holder only on success.
 */
package app.pages

import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope

class LoadGroupsCoroutine(
    private val api: ChurchRepository,
    private val choiceState: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Роли нужны для выбора служения; загружаются один раз.
        if (RoleState.getRoles().isEmpty()) RoleState.loadRoles(api)
        api.groups().onSuccess { choiceState.groups.value = it }
    }
}
