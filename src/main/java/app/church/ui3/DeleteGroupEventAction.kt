/*
 * Deletes one group event by its id, then notifies the caller through onDeleted.
 */
package app.church.ui3

import com.bribero.church.data.Api
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.deleteGroupEvent
import kotlinx.coroutines.CoroutineScope

class DeleteGroupEventAction(
    val api: Api,
    val event: GroupEvent,
    val onDeleted: Function0<Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onDeleted runs only if this call returns without throwing.
        deleteGroupEvent(api, event.id)
        onDeleted.invoke()
    }
}
