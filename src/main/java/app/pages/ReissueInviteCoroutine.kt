/*
 * Reissues the invite for the user inside an add-person result, identified by that user's id. On
 * success only the new invite is kept in resultState. On failure its message goes to errorState,
 * which a later success does not clear.
 */
package app.pages

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.MemberInvite
import com.bribero.church.data.AddPersonResult
import com.bribero.church.data.reissueInvite
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReissueInviteCoroutine(
    private val api: ChurchRepository,
    private val invitation: AddPersonResult,
    private val resultState: MutableState<MemberInvite?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reissueInvite(api, invitation.user.id).onSuccess { resultState.value = it.invite }
            .onFailure { errorState.value = it.errorMessage() }
    }
}
