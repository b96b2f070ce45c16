/*
 * Deletes a group, clears its messages and open group, then runs the host's refresh action.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.deleteGroup

internal class DeleteGroup(private val host: ScreenContext, private val groupId: Int) {
    suspend operator fun invoke() {
        // Failure stores the exception's own message, not a localized text.
        host.repository.deleteGroup(groupId).onSuccess {
            host.state.value = host.state.value.copy(groupMessages = emptyList(), openGroup = null)
            host.refreshAction()
        }.onFailure { host.state.value = host.state.value.copy(error = it.message) }
    }

}
