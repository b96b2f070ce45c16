/*
 * Performs the same reload as the events refresh: loadGroupContent fills the content and status
 * states for the group, and any exception it throws reaches the caller.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.BandConnectionContent
import com.bribero.church.data.Api
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

class RefreshGroupsAction(
    val api: Api,
    val group: Group,
    val contentState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BandConnectionContent.loadGroupContent(api, group, contentState, statusState)
    }
}
