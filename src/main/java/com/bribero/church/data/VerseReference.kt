package com.bribero.church.data

/**
 * A verse position (book, chapter, verse) together with its lowercased text.
 */
class VerseReference(
    val book: Int,
    val chapter: Int,
    val verse: Int,
    val lowercased: String,
)
