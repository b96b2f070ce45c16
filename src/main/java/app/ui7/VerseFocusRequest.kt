package app.ui7

/**
 * Verse, book and chapter may each be null; verses is never null.
 */
data class VerseFocusRequest(
    val verse: Int?,
    val book: String?,
    val chapter: Int?,
    val verses: List<Int>,
    /** The search text and results page the verse was found on (SearchEmitter reloads for them); null when not from a search. */
    val query: String? = null,
    val page: Int? = null,
)
