package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Member
import kotlinx.coroutines.CoroutineScope

// Fetches the member list and stores it, or the error message if the fetch fails.
class PageLoader(
    private val repository: ChurchRepository,
    private val pagesState: MutableState<List<Member>?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun CoroutineScope.invoke() {
        repository.members().onSuccess { pages ->
            pagesState.value = pages
            errorState.value = null
        }.onFailure { errorState.value = it.errorMessage() }
        // Loading ends on success and on failure alike, and a failure keeps the previous page
        // list.
        loadingState.value = false
    }
}
