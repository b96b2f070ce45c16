/*
 * Refreshes only the tasks list from YouthApi with the loader's session; a failure is ignored and
 * leaves state unchanged.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class LoadTasks(
    private val loader: MainViewModel,
) {
    suspend fun run() {
        YouthApi.youthTasks(loader.session).fold(
            onSuccess = { tasks ->
                loader._state.value = loader._state.value.copy(tasks = tasks)
            },
            onFailure = { _ -> },
        )
    }
}
