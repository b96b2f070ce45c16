/*
 * Marks with a code through YouthApi and puts the returned streaks into ui state. On failure
 * nothing changes.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class MarkYouth(private val main: MainViewModel, private val code: String) {
    suspend operator fun invoke() {
        YouthApi.youthMark(main.repository, code).onSuccess {
            main.uiState.value = main.uiState.value.copy(streaks = it)
        }
    }

}
