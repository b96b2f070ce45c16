/*
 * Fills the page-list screen in stages. Cached pages are shown first, read off the main thread.
 * Then the permission audit fills the groups state and decides whether more can load. After that,
 * loading ends, the role catalog loads if it is empty, and fresh managed pages and groups replace
 * earlier values.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AuditEntry
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.PageEntry
import com.bribero.church.data.managedPages
import com.bribero.church.data.permissionAudit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageListLoader(
    private val repository: ChurchRepository,
    private val pagesState: MutableState<List<PageEntry>?>,
    private val groupsState: MutableState<List<AuditEntry>?>,
    private val canLoadMore: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val groupsList: MutableState<List<Group>?>
) {
    suspend fun load() {
        // Paint the last known pages first.
        pagesState.value = withContext(Dispatchers.IO) { readCachedPages() }.orEmpty()
        permissionAudit(repository)
            .onSuccess {
                groupsState.value = it
                // Exactly 100 entries turns more-loading on, and 99 turns it off.
                canLoadMore.value = it.size >= 100
                errorState.value = null
            }
            .onFailure { errorState.value = it.coreErrorMessage() }
        // Loading ends before the later fetches, so those results arrive while the screen already
        // counts as loaded.
        loadingState.value = false

        // Load the role catalog if nothing has loaded it yet.
        if (RoleState.getRoles().isEmpty()) RoleState.loadRoles(repository)
        // On failure, the cached pages stay visible.
        managedPages(repository).onSuccess { pagesState.value = it }
        repository.groups().onSuccess { groupsList.value = it }
    }
}
