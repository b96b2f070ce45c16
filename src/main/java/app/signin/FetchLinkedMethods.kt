/*
 * Fetches the account's linked sign-in methods into a Compose state and turns any failure into a
 * FailureReason; a failure leaves the earlier list as it was.
 */
package app.signin

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ApiException
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FailureReason
import com.bribero.church.data.LinkedMethod
import com.bribero.church.data.SocialAuthRepository

/** Loads the linked sign-in methods, clearing any earlier page-load problem. */
internal suspend fun FetchLinkedMethods(
    repository: ChurchRepository,
    problem: MutableState<FailureReason?>,
    methods: MutableState<List<LinkedMethod>?>,
) {
    // Reset first so that a successful retry hides the old problem.
    problem.value = null
    SocialAuthRepository.linkedMethods(repository)
        .onSuccess { methods.value = it }
        .onFailure { error ->
            problem.value =
                (error as? ApiException)?.let { SocialAuthRepository.socialProblemFor(it.status) }
                    ?: FailureReason.Unreachable
        }
}
