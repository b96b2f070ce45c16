/*
 * Refreshes the named tab with processing set; other names just toggle processing.
 */
package app.feed

suspend fun FeedViewModel.loadFeedTab(tab: String) {
    processing = true
    when (tab) {
        "sermons" -> refreshSermons()
        "prayer" -> refreshPrayers()
        "events" -> refreshEvents()
    }
    processing = false
}
