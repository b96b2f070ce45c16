/*
 * Refreshes the forms tab through the offline page cache, which updates the shown forms through a
 * callback, and sets a refreshing flag before the call and clears it after.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OfflinePageCache
import kotlinx.serialization.builtins.ListSerializer

private suspend fun refreshGroupCoroutine(
    cacheKey: String,
    refreshing: MutableState<Boolean>,
    forms: MutableState<List<FormsTabItem>>,
    repository: ChurchRepository,
    formStore: EditorState,
    showEmpty: MutableState<Boolean>
) {
    refreshing.value = true
    // Tells the cache whether forms are already shown, read before any update.
    val hasExistingData = forms.value.isNotEmpty()
    // The flag this returns decides the empty state below.
    val saved = OfflinePageCache.refresh(
        cacheKey,
        ListSerializer(FormsTabItem.serializer()),
        hasExistingData,
        { forms.value = it },
        { refreshFormsCoroutine(repository, formStore) }
    )
    // Empty state only when the refresh failed and nothing is shown
    showEmpty.value = !saved && forms.value.isEmpty()
    refreshing.value = false
}
