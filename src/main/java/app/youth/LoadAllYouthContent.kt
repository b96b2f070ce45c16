/*
 * Reloads the whole youth page state. It sets the loading flag, then fetches streaks, posts,
 * polls, tasks, asks and events one after another with the loader's session, and writes them all
 * in a single state copy. invoke starts run, so the class can be passed to a coroutine builder as
 * its block.
 */
package app.youth

import com.bribero.church.data.YouthApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The youth page's full load; launched as a coroutine block (InitSuspendLambda, CoroutineLambda). */
internal class LoadAllYouthContent(
    private val loader: MainViewModel,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(loader: MainViewModel, completion: Continuation<*>?) : this(loader)

    /**
     * Starts run on the given continuation and returns either its result or the suspension marker;
     * the scope is unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        loader._state.value = loader._state.value.copy(isLoading = true)
        // A failed streak fetch keeps the streaks already in state, while each list fetch below
        // falls back to an empty list.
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
