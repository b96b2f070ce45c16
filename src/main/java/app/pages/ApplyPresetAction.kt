package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Visibility
import com.bribero.church.data.applyPreset

/**
 * Applies a page preset that chooses nobody (its level has no `chooses`, so no audience is
 * picked), once [SubmitAudienceJob]'s dry run asked nothing: the access rules are refreshed and
 * the confirm plays; a failure shows its message. Loading is cleared after both outcomes.
 * [nameState] is handed over by its callers; nothing in the tree shows a write to it.
 */
class ApplyPresetAction(
    private val repository: ChurchRepository,
    private val presetId: String,
    private val presetDetails: Visibility,
    private val route: ApprovalListener,
    @Suppress("unused") private val nameState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        applyPreset(repository, presetId, presetDetails, AudienceInput.NOBODY)
            .onSuccess {
                AccessRules.refreshNow()
                route.onApproved()
            }
            .onFailure { errorState.value = errorMessage(it) }
        loadingState.value = false
    }
}
