/*
 * Fills the youth feed state in three stages. First, a cached feed is shown, but only when posts,
 * events, polls and prayers are all empty. Next, presence watching is launched without waiting for
 * it. Last, four fetches run in parallel in the given scope and are merged into the state. The
 * call suspends until all four fetches finish. The result is saved back to the cache on the IO
 * dispatcher.
 */
package app.youth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// MARK: - Feed

internal class HomeDataLoader(
    private val repository: PostComposer,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        // Paint from the cache first while nothing is loaded yet.
        val current = repository.uiState.value
        if (current.posts.isEmpty() && current.events.isEmpty() && current.polls.isEmpty() && current.prayers.isEmpty()) {
            val cached = withContext(Dispatchers.IO, LoadYouthFeedAction(2, null) as suspend CoroutineScope.() -> YouthFeedSaved?)
            if (cached != null) {
                // State is read again after the IO suspension, so fields changed during it are not
                // overwritten by a stale copy.
                val to = repository.uiState.value
                repository.uiState.value = to.copy(
                    posts = cached.posts,
                    events = cached.events,
                    polls = cached.polls,
                    prayers = cached.prayers,
                )
            }
        }

        // Watch presence in the background; the fetches below do not wait for it.
        scope.launch { ConnectYouthPresence(repository)() }

        // Load posts, events, polls and prayers concurrently; one that fails
        // keeps its current value.
        val postsDeferred = scope.async { YouthPostsFetcher(repository).fetch() }
        val eventsDeferred = scope.async { YouthEventsFetcher(repository).fetch() }
        val pollsDeferred = scope.async { YouthPollsFetcher(repository).fetch() }
        val prayersDeferred = scope.async { YouthPrayersLoader2(repository)() }

        // These awaits only set the order in which results are read, since all four fetches
        // already run. An await rethrows any exception its fetch threw.
        val posts = postsDeferred.await()
        val events = eventsDeferred.await()
        val polls = pollsDeferred.await()
        val prayers = prayersDeferred.await()

        // State is read again after the awaits, for the same reason as the read above.
        val loaded = repository.uiState.value
        repository.uiState.value = loaded.copy(
            posts = posts ?: loaded.posts,
            events = events ?: loaded.events,
            polls = polls ?: loaded.polls,
            prayers = prayers ?: loaded.prayers,
        )

        // The cache is saved if even one list arrived. For example, if only events come back, the
        // saved snapshot still holds the earlier posts, polls and prayers. If all four are null,
        // the cache is left untouched.
        if (posts != null || events != null || polls != null || prayers != null) {
            val snapshot = repository.uiState.value
            withContext(Dispatchers.IO, SaveYouthFeedAction(snapshot, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
