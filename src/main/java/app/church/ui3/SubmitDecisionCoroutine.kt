package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.FmcHaptics
import com.bribero.church.data.Api
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.decideSubmission

/**
 * Approves or rejects a submission and replaces the shown one with the server's result.
 */
internal suspend fun submitDecisionCoroutine(
    api: Api,
    approve: Boolean,
    current: GroupFormSubmission,
    haptics: FmcHaptics,
    submission: MutableState<GroupFormSubmission?>,
    error: MutableState<String?>,
    submitting: MutableState<Boolean>,
) {
    api.decideSubmission(current.id, approve)
        .onSuccess { updated ->
            haptics.confirm()
            // Keep the signature we already have; everything else comes from the response.
            submission.value = updated.copy(signatureB64 = current.signatureB64)
        }
        .onFailure { error.value = it.message }
    // Cleared whether the decision succeeded or failed.
    submitting.value = false
}
