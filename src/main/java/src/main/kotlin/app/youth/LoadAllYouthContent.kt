package app.youth

import com.bribero.church.data.YouthApi

internal class LoadAllYouthContent(
    private val loader: MainViewModel,
) {
    suspend fun run() {
        // isLoading is cleared only after all six calls return, since the state is written once at
        // the end.
        loader._state.value = loader._state.value.copy(isLoading = true)
        // A failed streaks fetch keeps the previous streaks, while the other lists fall back to
        // empty.
        val streaks = YouthApi.youthStreaks(loader.session).getOrElse { loader._state.value.streaks }
        val posts = YouthApi.youthPosts(loader.session).getOrDefault(emptyList())
        val polls = YouthApi.youthPolls(loader.session).getOrDefault(emptyList())
        val tasks = YouthApi.youthTasks(loader.session).getOrDefault(emptyList())
        val asks = YouthApi.youthAsks(loader.session).getOrDefault(emptyList())
        val events = YouthApi.youthEvents(loader.session).getOrDefault(emptyList())
        loader._state.value = loader._state.value.copy(
            isLoading = false,
            streaks = streaks,
            posts = posts,
            polls = polls,
            tasks = tasks,
            asks = asks,
            events = events,
        )
    }
}
