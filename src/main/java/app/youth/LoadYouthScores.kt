/*
 * Fetches the scores for one group through YouthApi and stores them in the view model's ui state.
 * On failure the state is left unchanged.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class LoadYouthScores(private val main: MainViewModel, private val groupId: Int) {
    suspend operator fun invoke() {
        YouthApi.youthScores(main.repository, groupId).onSuccess {
            main.uiState.value = main.uiState.value.copy(scores = it)
        }
    }

}
