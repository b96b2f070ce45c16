/*
 * Sends an approve or reject decision for a submission and applies the outcome to shared states.
 * On success a confirm haptic plays and the returned submission replaces the current one. On
 * failure the error message is stored. The class wraps the same call so it can be launched as a
 * suspend lambda on a coroutine scope.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.FmcHaptics
import com.bribero.church.data.Api
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.decideSubmission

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
    // Runs after both success and failure, so the submitting flag the caller set before launch is
    // released either way.
    submitting.value = false
}

/**
 * The approve/reject click's coroutine as OpenFormAction launches it (submitting is already set):
 * runs [submitDecisionCoroutine] with the same states.
 */
class SubmitDecisionCoroutine(
    private val api: Api,
    private val current: GroupFormSubmission,
    private val approve: Boolean,
    private val haptics: FmcHaptics,
    private val submission: MutableState<GroupFormSubmission?>,
    private val error: MutableState<String?>,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards the stored values. The function takes approve before current, the reverse of the
     * constructor's order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        submitDecisionCoroutine(api, approve, current, haptics, submission, error, submitting)
}
