/*
 * Posts a prayer's text to the group, then reloads the group's content into the given content and
 * status states.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.BandConnectionContent
import com.bribero.church.data.Api
import com.bribero.church.data.Group
import com.bribero.church.data.createGroupPrayer
import kotlinx.coroutines.CoroutineScope

class CreateGroupPrayerAction(
    val api: Api,
    val group: Group,
    val text: String,
    val contentState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no error handling here: if posting throws, the reload below is skipped and the
        // exception reaches the caller.
        createGroupPrayer(
            api,
            group.id,
            text,
        )
        BandConnectionContent.loadGroupContent(api, group, contentState, statusState)
    }
}
