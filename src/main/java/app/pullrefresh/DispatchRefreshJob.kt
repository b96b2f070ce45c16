/*
 * Runs RestoreStateJob inside a child coroutineScope and returns only after everything that job
 * launches has finished.
 */
package app.pullrefresh

import kotlinx.coroutines.coroutineScope

internal class DispatchRefreshJob(
    private val state: MagnifierAnimator,
) {
    public suspend fun dispatchRefresh() {
        coroutineScope {
            RestoreStateJob(state).invoke(this)
        }
    }
}
