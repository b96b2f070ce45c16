/*
 * Creates a church role from the trimmed Russian and English names and an optional capacity
 * through ChurchApi3. On success it reloads the shared RoleState catalog and refreshes both
 * updaters; on failure it stores a readable error. The saving flag is cleared after either
 * outcome.
 */
package app.pages

import com.bribero.church.data.ChurchApi3
import com.bribero.church.data.ChurchRepository
import androidx.compose.runtime.MutableState

class CreateRoleAction(
    private val repository: ChurchRepository,
    private val nameRuFlow: MutableState<String>,
    private val nameEnFlow: MutableState<String>,
    private val liveFlag: MutableState<Boolean>,
    private val capacityFlow: MutableState<Int?>,
    private val pagesUpdater: ApprovalListener,
    private val rolesUpdater: BookReference,
    private val errorFlow: MutableState<String?>,
    private val savingFlow: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so this instance can be passed wherever a suspend function taking a
     * CoroutineScope is expected.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val me = nameRuFlow.value.trim()
        val en = nameEnFlow.value.trim()
        // Capacity is sent only while the flag is on; for example, with the flag off and capacity
        // 30, the role is created with null.
        val maxPeople = if (liveFlag.value) capacityFlow.value else null
        ChurchApi3.createRole(repository, me, en, maxPeople)
            .onSuccess {
                RoleState.loadRoles(repository)
                pagesUpdater.refresh()
                rolesUpdater.refresh()
            }
            .onFailure { errorFlow.value = it.coreErrorMessage() }
        savingFlow.value = false
    }
}
