package com.bribero.church.data

/** A single reading: a book index, a chapter and an optional verse range. */
data class PlanReading(
    val book: Int,
    val chapter: Int,
    val firstVerse: Int?,
    val lastVerse: Int?,
) {
    val code: String get() = BIBLE_BOOK_CODES[book]
    val range get() = firstVerse?.let { it..(lastVerse ?: it) }
    fun chapterIn(translation: String): Int = ChapterMapping.chapter(chapter, code, "", translation)

    /** Human-readable reference. Book name via [bookName]: book code → name. */
    fun display(bookName: (String) -> String, translation: String): String {
        val name = bookName(code)
        val ch = chapterIn(translation)
        val fv = firstVerse
        return if (fv == null) "$name $ch"
        else { val lv = lastVerse
            if (lv == null || lv == fv) "$name $ch:$fv" else "$name $ch:$fv–$lv" }
    }

    companion object {
        /**
         * Parse a packed reading `book.chapter[.first-last]` (book index into [BIBLE_BOOK_CODES],
         * verse range optional, e.g. `18.23` or `42.3.16-21`). Null if malformed/unknown book.
         */
        fun parse(packed: String): PlanReading? {
            val parts = packed.trim().split('.')
            if (parts.size < 2) return null
            val book = parts[0].toIntOrNull() ?: return null
            if (book !in BIBLE_BOOK_CODES.indices) return null
            val chapter = parts[1].toIntOrNull() ?: return null
            val verses = parts.getOrNull(2)?.split('-')
            val fv = verses?.firstOrNull()?.toIntOrNull()
            val lv = verses?.getOrNull(1)?.toIntOrNull() ?: fv
            return PlanReading(book, chapter, fv, lv)
        }
    }
}
