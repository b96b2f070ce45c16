/*
 * Fetches the youth people list into the UI state; on failure the previous list stays.
 */
package app.youth

import com.bribero.church.data.YouthApi2

class YouthPeopleLoader(private val presenter: PostComposer) {
    suspend fun load() {
        YouthApi2.youthPeople(presenter.api).onSuccess { p ->
            presenter.uiState.value = presenter.uiState.value.copy(people = p)
        }
    }
}
