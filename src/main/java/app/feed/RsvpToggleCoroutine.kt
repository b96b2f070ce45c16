package app.feed

import kotlinx.coroutines.CoroutineScope

// Toggles the RSVP of one event; on success the updated event replaces the one
// with the same id in the view model's event list.
class RsvpToggleCoroutine(
    private val viewModel: FeedViewModel,
    private val postId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure the event list is left as it was. On success, every item with a matching id
        // is replaced and the order is kept.
        viewModel.repository.toggleRsvp(postId).onSuccess { updated ->
            val list = viewModel.events.map { item ->
                if (item.id == postId) updated else item
            }
            viewModel.setEvents(list)
        }
    }
}
