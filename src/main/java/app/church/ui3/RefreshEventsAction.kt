/*
 * Reloads a group's content into the given content and status states. It calls loadGroupContent
 * directly with no error handling, so failures reach the caller.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.BandConnectionContent
import com.bribero.church.data.Api
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

class RefreshEventsAction(
    val api: Api,
    val group: Group,
    val contentState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BandConnectionContent.loadGroupContent(api, group, contentState, statusState)
    }
}
