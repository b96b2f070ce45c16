package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.saveHomeLayout

/**
 * Saves the Home page's layout [style] and [sort] for everyone (PUT /api/home-cards/layout). On
 * success the card store reloads, so the pickers show the layout the server keeps now; a failure
 * leaves its message in [error].
 */
internal class SaveHomeLayoutAction(
    private val repository: ChurchRepository,
    private val style: String,
    private val sort: String,
    private val error: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        saveHomeLayout(repository, style, sort)
            .onSuccess { error.value = null; HomeCardStore.refresh() }
            .onFailure { error.value = errorMessage(it) }
    }
}
