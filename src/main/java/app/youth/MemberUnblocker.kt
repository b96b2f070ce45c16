/*
 * Unblocks one member through the repository. Only on success does it drop every blocked entry
 * with that member ID from state and refresh content, so a failure changes nothing.
 */
package app.youth

import app.screen.ScreenContext

/** Unblocks a member and removes their local blocked-user row. */
internal class MemberUnblocker(
    private val viewModel: ScreenContext,
    private val memberId: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.unblockMember(memberId)
            .onSuccess {
                viewModel.state.value = viewModel.state.value.copy(
                    blocked = viewModel.state.value.blocked.filterNot { it.memberId == memberId },
                )
                viewModel.refreshContent()
            }
    }
}
