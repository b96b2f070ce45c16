package com.bribero.church.data

fun parseReference(input: String, books: List<BibleBook>): BibleReference? {
    val text = input.trim()
    if (text.isEmpty()) return null

    val lowercased = text.lowercase()

    // Longest names first, so a longer book name wins over a shorter prefix of it.
    val book = books.sortedByDescending { it.name.length }
        .firstOrNull { book ->
            lowercased.startsWith(book.name.lowercase())
        } ?: return null

    // The book name matched case-insensitively, and its length is cut from the untrimmed-case
    // text.
    val suffixString = text.drop(book.name.length).trim()

    // Unparseable parts are skipped, not rejected: "3:x" gives chapter 3 with no verse, and ":5"
    // gives chapter 5.
    val numbers = suffixString.split(":").mapNotNull { it.trim().toIntOrNull() }

    val chapter = numbers.firstOrNull() ?: return null
    if (chapter !in 1..book.chapters) return null

    val verse = numbers.getOrNull(1)
    return BibleReference(book, chapter, verse)
}
