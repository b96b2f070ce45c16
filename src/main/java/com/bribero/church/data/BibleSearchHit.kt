package com.bribero.church.data

// One search hit: the matching verse together with its book and chapter.

data class BibleSearchHit(val book: BibleBook, val chapter: Int, val verse: BibleVerse) {
    /**
     * A book named "John", chapter 3, verse 16 gives "John 3:16".
     */
    val reference get() = "${book.name} $chapter:${verse.number}"
}
