/*
 * Runs the preset dry run against no audience, then either shows a confirmation question or starts
 * the real apply. The check goes through ChurchComposables.checkConfirmation with an
 * ApplyPresetDryJob. A non-null question is stored in resultState for the caller to show. A null
 * result launches ApplyPresetAction in scope. loadingState is left true only for a launched apply;
 * on every other path this job clears it itself.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.ui.compose.ChurchComposables
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAudienceJob(
    private val roleName: String,
    private val roleKey: String,
    private val presetDetails: Visibility,
    private val repository: ChurchRepository,
    private val presetId: String,
    private val resultState: MutableState<ConfirmationQuestion?>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val route: ApprovalListener,
    private val nameState: MutableState<String>,
    private val errorState: MutableState<String?>,
) {

    suspend operator fun invoke() {
        try {
            val q = ChurchComposables.checkConfirmation(
                ApplyPresetDryJob(repository, presetId, presetDetails),
                roleName,
                roleKey,
            )
            if (q != null) {
                resultState.value = q
            } else {
                loadingState.value = true
                // The apply runs in its own coroutine in scope, so invoke returns without waiting
                // for it to finish.
                scope.launch {
                    ApplyPresetAction(
                        repository = repository,
                        presetId = presetId,
                        presetDetails = presetDetails,
                        route = route,
                        nameState = nameState,
                        errorState = errorState,
                        loadingState = loadingState,
                    )()
                }
                // ApplyPresetAction clears loading once the apply ends.
                return
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch below does not turn it into an error message.
            throw e
        } catch (e: Exception) {
            errorState.value = errorMessage(e)
        }
        // Reached on every path except a launched apply, including after a caught failure of the check.
        loadingState.value = false
    }
}
