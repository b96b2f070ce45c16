/*
 * Fetches one page's detail by key and copies it into the editing state: the page itself, both
 * names, and the editable placement list. A failure leaves those fields untouched and only sets
 * the error.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PagePlacement
import com.bribero.church.data.PageDetail
import com.bribero.church.data.pageDetail

/** Loads a page's detail into the editing state. */
class PageDetailLoader3(
    private val repository: ChurchRepository,
    private val pageKey: String,
    private val placements: EditableFieldList<PagePlacement>,
    private val pageState: MutableState<PageDetail?>,
    private val nameRuState: MutableState<String>,
    private val nameEnState: MutableState<String>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        pageDetail(repository, pageKey)
            .onSuccess { data ->
                pageState.value = data
                nameRuState.value = data.nameRu
                nameEnState.value = data.nameEn
                // Clearing first makes the list match the fetched placements exactly, with no
                // entries left over from an earlier load.
                placements.clear()
                placements.addAll(data.placements)
                // The error is cleared only on success, so a failed reload keeps showing its
                // message.
                errorState.value = null
            }
            .onFailure { errorState.value = it.coreErrorMessage() }
    }
}
