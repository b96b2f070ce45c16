package app.ui7

/**
 * Verse, book and chapter may each be null; verses is never null.
 */
data class VerseFocusRequest(
    val verse: Int?,
    val book: String?,
    val chapter: Int?,
    val verses: List<Int>
)
