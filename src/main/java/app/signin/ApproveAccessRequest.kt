/*
 * Settles one pending sign-in request as a callable object that is built with all the state it
 * must update. invoke picks rejection, sign-in approval or account approval. On success it closes
 * through closer, drops the request from pendingRequests and clears the error. On failure it sets
 * a localized error.
 */
package app.signin

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.LoginRequestMatch
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.PendingLoginRequest
import com.bribero.church.data.approveAccountRequest
import com.bribero.church.data.Localizer
import com.bribero.church.data.approveSignInRequest
import com.bribero.church.data.rejectSignInRequest
import androidx.compose.runtime.MutableState

class ApproveAccessRequest(
    private val request: PendingLoginRequest,
    private val matchedUser: LoginRequestMatch?,
    private val repository: ChurchRepository,
    private val resultState: MutableState<Pair<String, OnboardingIssued>?>,
    private val closer: ApprovalListener,
    private val pendingRequests: MutableState<List<PendingLoginRequest>>,
    private val errorMessage: MutableState<String?>,
    private val approvedIds: MutableState<Set<Int>>
) {
    suspend operator fun invoke() {
        val displayName = "${request.firstName} ${request.lastName}"
        // With no matched user the request is rejected, so both approval branches run only when a
        // match exists.
        val result = if (matchedUser == null) {
            repository.rejectSignInRequest(request.id)
        } else if (request.kind != "account") {
            repository.approveSignInRequest(request.id, matchedUser.userId)
        } else {
            // Только для новой учётной записи показываем выданный код.
            approveAccountRequest(
                repository, request.id, matchedUser.userId.takeIf { it > 0 }
            ).map { resultState.value = displayName to it }
        }

        if (result.isSuccess) closer.back()
        result.onSuccess {
            pendingRequests.value = pendingRequests.value.filterNot { it.id == request.id }
            errorMessage.value = null
        }
        result.onFailure {
            errorMessage.value = Localizer.localized(
                "Не удалось сохранить.", "Couldn't save."
            )
        }

        // Runs after both success and failure, so the id leaves approvedIds whichever way the call
        // ends.
        approvedIds.value = approvedIds.value - request.id
    }
}
