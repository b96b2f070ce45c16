/*
 * Launches a RepoDoneJob, built from the view model's repository and onDone, on that repository's
 * scope. Both kind branches build and launch the same job.
 */
package app.home

import app.scope.AppScope
import app.youth.ChurchViewModel
import app.youth.RepoDoneJob
import kotlinx.coroutines.launch

/** Starts a repository job that calls [onDone] when it finishes. */
class DoneCallback(
    val viewModel: ChurchViewModel,
    val onDone: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val repository = viewModel.repository
                val job = RepoDoneJob(repository, onDone, null)
                (repository.scope as AppScope).launch(block = job)
            }
            else -> {
                val repository = viewModel.repository
                val job = RepoDoneJob(repository, onDone, null)
                (repository.scope as AppScope).launch(block = job)
            }
        }
    }
}
