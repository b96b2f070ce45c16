package com.bribero.church.data

/** A parsed reference: a book, a chapter and an optional verse. */
data class BibleReference(
    val book: BibleBook,
    val chapter: Int,
    val verse: Int?,
) {
    /** For example "John 3:16", or "John 3" without a verse. */
    val display: String
        get() = if (verse == null) "${book.name} $chapter" else "${book.name} $chapter:$verse"
}
