package com.bribero.church.data

/**
 * A book together with the ids of its sermons and its newest entry.
 */
data class MediaBook(
    val book: ScriptureBook,
    val sermonIds: List<Int>,
    val newestId: Int,
    val newest: String,
) {
    /**
     * Derived from sermonIds on each read, so duplicate ids are counted twice.
     */
    val count get() = sermonIds.size
}
