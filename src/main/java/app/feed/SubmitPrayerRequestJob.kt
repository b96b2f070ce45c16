/*
 * Adds a prayer request and puts the created one first, without duplicating its id, or records the
 * failure message.
 */
package app.feed

private suspend fun SubmitPrayerRequestJob(feedViewModel: FeedViewModel, text: String, anonymous: Boolean) {
    feedViewModel.repository.addPrayerRequest(text, anonymous).onSuccess { created ->
        feedViewModel.setPrayers(listOf(created) + feedViewModel.prayers.filterNot { it.id == created.id })
    }.onFailure { feedViewModel.setError(it.message) }
}
