package app.feed

suspend fun FeedViewModel.updatePrayerAnswer(id: Int) {
    val res = repository.markPrayerAnswered(id)
    // On failure the list stays as is. Otherwise only the matching id is replaced.
    res.onSuccess { updated -> setPrayers(prayers.map { if (it.id == id) updated else it }) }
}
