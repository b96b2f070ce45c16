/*
 * Loads one page's detail for pageId and writes it into screen state. Success stores the detail
 * and clears any earlier error; failure only sets the error message.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.pageDetail
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail

internal class PageDetailLoader(
    private val repository: ChurchRepository,
    private val pageId: String,
    private val detailState: MutableState<PageDetail?>,
    private val errorState: MutableState<String?>
) {
    suspend operator fun invoke() {
        // On failure detailState is left untouched, so any earlier detail stays beside the new
        // error.
        pageDetail(repository, pageId).fold(
            onSuccess = { detail ->
                detailState.value = detail
                errorState.value = null
            },
            onFailure = { error -> errorState.value = errorMessage(error) }
        )
    }
}
