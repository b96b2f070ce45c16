/*
 * Turns a fixed kind number into a no-argument callback that starts one ChurchViewModel action.
 * Some kinds call a load method directly; others launch a coroutine block in the scope of
 * eventsController or groupController. The kind is set at construction, so each instance always
 * runs the same branch.
 */
package app.youth

import kotlinx.coroutines.launch

/**
 * A `() -> Unit` view action; [kind] selects the [ChurchViewModel] member it forwards to.
 */
class ViewActionAdapter(
    private val kind: Int,
    private val viewModel: ChurchViewModel,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 1 and 9 all call loadFeed, and 5 and 6 both call loadPrayers. Any kind outside
        // 0..9, including negatives, reaches the else branch.
        when (kind) {
            0 -> {
                viewModel.loadFeed()
            }
            1 -> {
                viewModel.loadFeed()
            }
            2 -> {
                val c = viewModel.eventsController
                // The block is built from the controller and null and runs asynchronously, so
                // invoke returns before it finishes.
                c.scope.launch(block = FeedViewModel(c, null))
            }
            3 -> {
                val c = viewModel.eventsController
                c.scope.launch(block = BandDisconnectContinuation(c, null))
            }
            4 -> {
                // Kind 4 is the only eventsController branch that calls a method directly instead
                // of launching.
                viewModel.eventsController.refresh()
            }
            5 -> {
                viewModel.loadPrayers()
            }
            6 -> {
                viewModel.loadPrayers()
            }
            7 -> {
                val c = viewModel.eventsController
                c.scope.launch(block = LoadActivityAction(c, null))
            }
            8 -> {
                val c = viewModel.eventsController
                c.scope.launch(block = LoadPendingUsers(c, null))
            }
            9 -> {
                viewModel.loadFeed()
            }
            else -> {
                // Only the fallback uses groupController; every other launching branch uses
                // eventsController.
                val c = viewModel.groupController
                c.scope.launch(block = ReportPostCoroutine(c, null))
            }
        }
    }
}
