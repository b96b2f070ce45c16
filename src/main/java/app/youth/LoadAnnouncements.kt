/*
 * Sets the loading flag, then fetches one feed page using the current sort, search query and
 * attachment filter, along with the announcements, and publishes everything in a single state
 * update. An auth failure on the feed hands off to onSessionExpired and returns early. Any other
 * feed failure keeps the previous posts and shows a friendly error.
 */
package app.youth

import com.bribero.church.data.AuthException
import com.bribero.church.data.PostFilter
import com.bribero.church.data.feedPage
import com.bribero.church.data.friendlyError
import kotlinx.coroutines.flow.first

// Loads the first feed page and the announcements, and updates the unseen-posts counter.
class LoadAnnouncements(
    val holder: ChurchViewModel
) {
    suspend fun invoke() {

        holder.stateFlow.value = holder.stateFlow.value.copy(loadingFeed = true)
        val repo = holder.repo
        val st = holder.stateFlow.value
        val loadedPosts = repo.feedPage(
            limit = 20,
            sort = st.sort.key,
            query = st.feedQuery.takeIf { it.isNotBlank() },
            withAttachments = st.filter == PostFilter.Attachments,
        )
        // An announcements failure becomes an empty list, so it never produces an error message.
        val loadedAnnouncements = repo.announcements().getOrDefault(emptyList())
        val err = loadedPosts.exceptionOrNull()
        if (err is AuthException) { holder.onSessionExpired(); return }
        // Count posts newer than the previous marker, then mark the newest loaded post as seen.
        val ctx = holder.app.session.state.first().memberId
        val since = holder.feedStore.lastSeenPostId(ctx)
        // A marker of 0 gives 0 new posts. Otherwise, for example, marker 40 with loaded ids 38,
        // 41 and 45 gives 2.
        val newSince = if (since != 0 && loadedPosts.getOrNull() != null) loadedPosts.getOrNull()!!.count { it.id > since } else 0
        loadedPosts.getOrNull()?.maxOfOrNull { it.id }?.let { holder.feedStore.markSeen(ctx, it) }

        // State is read again so the copy builds on any change made during the suspending calls
        // above.
        val current = holder.stateFlow.value
        // hasMorePosts is true only when a full page of 20 came back. A failed load counts as 0
        // posts.
        holder.stateFlow.value = current.copy(
            error = err?.let { e -> friendlyError(e) },
            posts = loadedPosts.getOrNull() ?: current.posts,
            announcements = loadedAnnouncements,
            hasMorePosts = (loadedPosts.getOrNull()?.size ?: 0) >= 20,
            newSinceLastVisit = newSince,
            loadingFeed = false,
        )
        return
    }
}
