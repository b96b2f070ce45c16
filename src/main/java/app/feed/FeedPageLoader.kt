package app.feed

import com.bribero.church.data.FeedSort
import com.bribero.church.data.feedPage

suspend fun FeedViewModel.loadFeedPage() {
    val session = sessionGeneration
    // Newest-first pages continue from the last post that has a cursor; other orders page by offset.
    val next = if (sortOrder == FeedSort.Newest)
        repository.feedPage(20, sortOrder.key, posts.lastOrNull { it.cursor != null }?.cursor, query = query, withAttachments = photosOnly)
            .getOrNull()
    else
        repository.feedPage(20, sortOrder.key, offset = posts.size, query = query, withAttachments = photosOnly)
            .getOrNull()
    // A page asked for by the person signed in before is dropped.
    if (session != sessionGeneration) { loadingMore.value = false; return }
    if (next != null) {
        val seen = posts.map { it.id }.toSet()
        // Drops posts already in the list, so overlapping pages never add an item twice.
        val fresh = next.filterNot { it.id in seen }
        setPosts(posts + fresh)
        // Stops when a page is short or brings only known posts, since the next request would
        // fetch that same page again.
        endReached.value = next.size < 20 || fresh.isEmpty()
        loadingMore.value = false
    } else {
        // On failure, waits 3 seconds, then clears paginating and bumps refreshTrigger.
        kotlinx.coroutines.delay(3000)
        loadingMore.value = false
        refreshNonce.intValue++
    }
}
