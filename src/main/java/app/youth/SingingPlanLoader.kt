/*
 * Fetches a singing plan into the editor's state, with the loading flag set while the request
 * runs.
 */
package app.youth

import com.bribero.church.data.ChurchRequests
import com.bribero.church.data.Localizer

/** Loads the singing plan (null or blank name = the current plan). */
private suspend fun singingPlanLoader(planName: String?, screen: SingingPlanEditor) {
    val state = screen.state
    // A non-blank name also becomes planDate; a null or blank name leaves planDate unchanged.
    planName?.takeIf { it.isNotBlank() }?.let { screen.planDate = it }
    state.value = state.value.copy(singingPlanLoading = true)
    // A null or blank name asks the repository for the current plan; any other name goes to
    // ChurchRequests.
    val plan = screen.repository.let { if (planName.isNullOrBlank()) it.singingPlan() else ChurchRequests.singingPlan(it, planName) }
    plan.onSuccess { state.value = state.value.copy(singingPlan = it, singingPlanLoading = false) }
    plan.onFailure {
        state.value = state.value.copy(error = Localizer.localized(
            "Не удалось загрузить план пения.",
            "Could not load the singing plan."), singingPlanLoading = false)
    }
}
