/*
 * Leaves a group through the group API and, only on success, calls the approval listener and then
 * the finish callback.
 */
package app.church.ui3

import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupApi2

private suspend fun leaveGroupCoroutine(
    repository: ChurchRepository,
    group: Group,
    onStart: ApprovalListener,
    onFinish: () -> Unit
) {
    GroupApi2.leaveGroup(repository, group.id).onSuccess {
        onStart.onApproved()
        onFinish()
    }
}
