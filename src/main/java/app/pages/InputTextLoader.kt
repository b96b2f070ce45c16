/*
 * Loads a view-as text result through loadViewAs into state, then clears the loading flag.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository

internal suspend fun ChurchRepository.loadInputText(
    input: RouteStack,
    query: String,
    count: Int?,
    callback: suspend (ChurchRepository) -> Any?,
    resultState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    // The cast throws if loadViewAs returns a non-null value that isn't a String, and then the
    // loading flag stays set.
    resultState.value = loadViewAs(this, input, query, count, callback) as String?
    loadingState.value = false
}
