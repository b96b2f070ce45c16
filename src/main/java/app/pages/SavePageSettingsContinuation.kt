/*
 * Saves a page's settings, then on success refreshes home cards and access rules, tells the
 * listener and leaves the route; on failure it shows the error.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AccessRules
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PlacementPatch
import com.bribero.church.data.savePageSettings

suspend fun savePageSettingsContinuation(
    repository: ChurchRepository,
    pageSetting: PageDetail,
    withValues: Boolean,
    settings: Map<String, PlacementPatch>,
    keyState: MutableState<String?>,
    valueState: MutableState<String?>,
    onSaved: ApprovalListener,
    navController: RouteStack,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    // The key and value go only when withValues is true, and an empty settings map is sent as
    // null.
    savePageSettings(
        repository,
        pageSetting.key,
        if (withValues) keyState.value else null,
        if (withValues) valueState.value else null,
        settings.takeIf { it.isNotEmpty() }
    ).onSuccess {
        // These refreshes come before pop so the caller's screen uses the new rules.
        HomeCardStore.refresh()
        AccessRules.refreshNow()
        onSaved.onApproved()
        navController.pop()
    }.onFailure {
        errorState.value = errorMessage(it)
    }
    // Runs after either outcome, so loading stops whether the save succeeded or failed.
    loadingState.value = false
}
