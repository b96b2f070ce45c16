/*
 * Fetches the view-as picker for the current query, stores it and clears any earlier error, or
 * stores the error message on failure; the recent-people list is loaded only when the query is
 * blank.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.ViewAsApi
import com.bribero.church.data.ViewAsPicker
import kotlinx.coroutines.delay

suspend fun loadViewAsPickerContinuation(
    repository: ChurchRepository,
    queryState: MutableState<String>,
    pickerState: MutableState<ViewAsPicker?>,
    errorState: MutableState<String?>,
    pickerList: MutableState<List<PageDetail>>,
) {
    // Debounce typed queries; an empty query loads at once.
    if (queryState.value.isNotBlank()) delay(250)
    ViewAsApi.viewAsPicker(repository, queryState.value).onSuccess { picker ->
        pickerState.value = picker
        errorState.value = null
        // The query is read again after the fetch, so if text was typed during the wait or the
        // call, recent people are not loaded over the search.
        if (queryState.value.isBlank()) {
            pickerList.value = loadRecentPeople(repository, picker)
        }
    }.onFailure {
        errorState.value = errorMessage(it)
    }
}
