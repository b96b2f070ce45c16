/*
 * Collects a page's edits when invoked and saves them asynchronously. It compares the editable
 * placements and both names with the last loaded PageDetail. It then launches the save
 * continuation in the given scope with the changed placements, the name-change flag, and the
 * states and updaters that continuation uses.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PagePlacement
import com.bribero.church.data.PageDetail
import com.bribero.church.data.PlacementPatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlacementSync(
    private val placements: EditableFieldList<PagePlacement>,
    private val scope: CoroutineScope,
    private val pageState: MutableState<PageDetail?>,
    private val savingState: MutableState<Boolean>,
    private val nameRuState: MutableState<String?>,
    private val nameEnState: MutableState<String?>,
    private val repository: ChurchRepository,
    private val pagesUpdater: ApprovalListener,
    private val rolesUpdater: RouteStack,
    private val hiddenState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // With no page loaded, nothing happens and the saving flag is left as it is.
        val d = pageState.value ?: return
        savingState.value = true

        // Live placements that differ from the loaded page.
        val changed = placements
            .filter { it.live }
            .filter { local -> d.placements.find { it.key == local.key } != local }
            .associate { it.key to PlacementPatch(it.titleRu, it.titleEn, it.blurbRu, it.blurbEn, it.hidden) }

        // Both names are checked, so an edit to either one marks the names as changed.
        val nameChanged = nameRuState.value != d.nameRu || nameEnState.value != d.nameEn

        // invoke returns at once, and the save runs in the coroutine.
        scope.launch { savePageSettingsContinuation(repository, d, nameChanged, changed, nameRuState, nameEnState, pagesUpdater, rolesUpdater, hiddenState, savingState) }
    }
}
