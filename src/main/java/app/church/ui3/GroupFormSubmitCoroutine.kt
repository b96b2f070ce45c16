/*
 * Loads one form submission by id and stores it in the submission state, or stores the failure's
 * message in the error state; neither state is cleared beforehand.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.formSubmission

internal suspend fun groupFormSubmitCoroutine(
    api: Api,
    submId: Int,
    submission: MutableState<GroupFormSubmission?>,
    error: MutableState<String?>,
) {
    api.formSubmission(submId)
        .onSuccess { submission.value = it }
        .onFailure { error.value = it.message }
}
