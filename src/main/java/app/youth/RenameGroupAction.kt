package app.youth

import com.bribero.church.data.renameGroup

/**
 * RenameGroup — one-shot callable action.
 *
 * Contract:
 * - Calls ChurchRequests.renameGroup(repository, ...) to persist the rename.
 * - On success:
 *    * Invokes onRenamed callback.
 *    * Invokes onRefresh callback.
 * - On failure:
 *    * Sets the state's error to the failure message.
 * - Method returns Unit (one-shot side-effect idiom).
 */
internal class RenameGroupAction(
    private val viewModel: ScreenContext,
    private val groupId: Int,
    private val name: String,
    private val description: String,
    private val published: Boolean?,
) {
    suspend operator fun invoke() {
        // On success, onRenamed runs before onRefresh. A failure leaves the state unchanged except
        // for error, which may be null if the exception has no message.
        viewModel.repository.renameGroup(groupId, name, description, published)
            .onSuccess {
                viewModel.onRenamed()
                viewModel.onRefresh()
            }
            .onFailure { error ->
                viewModel.state.value = viewModel.state.value.copy(error = error.message)
            }
    }
}
