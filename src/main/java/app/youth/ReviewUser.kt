/*
 * Adds the user id to pendingBusy before the approve or reject call and removes it afterwards. The
 * outcome is written back in a single state copy.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer
import com.bribero.church.data.approveUser
import com.bribero.church.data.rejectUser

/** Approves or rejects a pending user and updates the review list. */
internal class ReviewUser(
    private val host: ScreenContext,
    private val userId: Int,
    private val approve: Boolean,
) {
    suspend operator fun invoke() {
        host.state.value = host.state.value.copy(pendingBusy = host.state.value.pendingBusy + userId)
        val result = if (approve) approveUser(host.repository, userId) else rejectUser(host.repository, userId)
        host.state.value = host.state.value.copy(
            pendingBusy = host.state.value.pendingBusy - userId,
            error = result.exceptionOrNull()?.let {
                // A failure sets a localized message, and a success keeps whatever error was
                // already showing.
                Localizer.localized("Не удалось сохранить решение.", "Could not save the decision.")
            } ?: host.state.value.error,
            // Drop the reviewed card only once the server confirms the decision.
            pendingUsers = if (result.isSuccess) {
                host.state.value.pendingUsers.filterNot { it.id == userId }
            } else {
                host.state.value.pendingUsers
            },
        )
        // Only a successful approval refreshes the member list. Rejections and failures do not.
        if (result.isSuccess && approve) host.refreshMembers()
    }

}
