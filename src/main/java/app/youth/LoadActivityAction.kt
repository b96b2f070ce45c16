package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.myActivity

/**
 * load activity — one-shot callable action.
 *
 * Contract:
 * - Calls myActivity(repository) to get a MyActivity response.
 * - On Success: updates state with the activity content.
 * - On Failure: no-op.
 * - NOT Flow-based — returns Unit, mutates state imperatively.
 */
internal class LoadActivityAction(private val viewModel: ScreenContext) {
    suspend operator fun invoke() {
        // A failed fetch returns here and leaves the state untouched, so any activity already
        // shown stays in place.
        val activity = myActivity(viewModel.repository).getOrNull() ?: return
        // The whole state is read, copied and written back. Only the activity field changes.
        viewModel.state.value = viewModel.state.value.copy(myActivity = activity)
    }
}
