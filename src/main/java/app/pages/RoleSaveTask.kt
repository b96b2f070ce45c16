/*
 * Saves an audience choice through the picker route, then calls the approval listener and pops the
 * route stack. Any ordinary exception becomes an error message, and the done flag is set back to
 * false at the end.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AudienceInput
import kotlinx.coroutines.CancellationException

internal class RoleSaveTask(
    private val step: AudiencePickRoute,
    private val request: AudienceInput,
    private val refresher: ApprovalListener,
    private val notifier: RouteStack,
    private val errorState: MutableState<String?>,
    private val doneState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // If save throws, onApproved and pop are both skipped, so the route stays on the
            // stack.
            step.save(request)
            refresher.onApproved()
            notifier.pop()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = errorMessage(e)
        }
        doneState.value = false
    }
}
