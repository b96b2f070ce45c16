/*
 * Creates a poll for the group from the entered title and option labels, then reports the outcome
 * to the approval listener and the UI state holders.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupApi
import com.bribero.church.data.GroupPoll
import com.bribero.church.data.Group

internal suspend fun createPollAction(
    client: ChurchRepository,
    group: Group,
    eventTitle: MutableState<String>,
    label: MutableState<List<String>>,
    approvalProgress: ApprovalListener,
    item: (GroupPoll) -> Unit,
    approvalContext: MutableState<Boolean>,
    errorMessage: MutableState<Boolean>
) {
    val result = GroupApi.createGroupPoll(
        client,
        group.id,
        eventTitle.value.trim(),
        label.value.map { it.trim() }.filter { it.isNotEmpty() }
    )
    result.onSuccess {
        approvalProgress.success()
        item(it)
    }
    // A failure calls error() and sets approvalContext to true; errorMessage is cleared afterwards
    // in both outcomes.
    if (result.exceptionOrNull() != null) {
        approvalProgress.error()
        approvalContext.value = true
    }
    errorMessage.value = false
}
