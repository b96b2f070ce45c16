/*
 * Toggles a prayer and, on success, replaces it by id.
 */
package app.feed

suspend fun FeedViewModel.togglePrayerRecord(id: Int) {
    val res = repository.togglePrayer(id)
    res.onSuccess { updated -> setPrayers(prayers.map { if (it.id == id) updated else it }) }
}
