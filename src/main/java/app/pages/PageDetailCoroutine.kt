/*
 * Fetches one page's detail by id and writes the outcome into two UI states: the page on success,
 * or an error message on failure.
 */
package app.pages

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.pageDetail
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PageDetailCoroutine(
    private val api: ChurchRepository,
    private val pageId: String,
    private val pageState: MutableState<PageDetail?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pageDetail(api, pageId)
            .onSuccess {
                pageState.value = it
                // A success clears any error left by an earlier failed attempt. A failure leaves a
                // previously loaded page in place.
                errorState.value = null
            }
            .onFailure { errorState.value = it.errorMessage() }
    }
}
