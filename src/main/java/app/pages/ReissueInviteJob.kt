/*
 * Asks the server to reissue an invite for the invite's user. On success it opens an InviteAction
 * page with the person's display name and the new invite, and on failure it shows an error
 * message. loading is set to null after either outcome.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.OutstandingInvite
import com.bribero.church.data.reissueInvite
import kotlinx.coroutines.CoroutineScope

class ReissueInviteJob(
    val api: Api,
    val invite: OutstandingInvite,
    val host: ManageNav,
    val error: MutableState<String?>,
    val loading: MutableState<Int?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = reissueInvite(api, invite.userId)
        result.onSuccess { reissued ->
            host.push(InviteAction(invite.displayName, reissued.invite))
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val msg = ButtonWithLabel.errorMessage(failure)
            error.value = msg
        }
        loading.value = null
    }
}
