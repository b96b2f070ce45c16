/*
 * Reissues a member's invite by id. On success it pushes an InviteAction onto the route stack
 * carrying the member's display name and the new invite, so the result is shown by navigating
 * rather than being kept in a state. On failure only the error message is set.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.reissueInvite
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReissueInviteShowCoroutine(
    private val api: ChurchRepository,
    private val member: AdminUser,
    private val nav: RouteStack,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reissueInvite(api, member.id)
            .onSuccess {
                nav.push(
                    InviteAction(
                        name = member.displayName,
                        invite = it.invite,
                    ),
                )
            }
            .onFailure { errorState.value = it.errorMessage() }
    }
}
