package com.bribero.church.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hymns of the bundled songbooks that fit a set of theme words. */
object HymnSearch {
    private val books = listOf("pv3300", "christian", "fmc")

    /**
     * The hymns, less [currentIds], on which any of [terms] lands (a title counts most, then the
     * first line, then the rest of the song), best first and on equal scores by number; at most [limit].
     */
    suspend fun related(context: Context, terms: List<String>, currentIds: Set<String>, limit: Int = 5): List<BookHymn> =
        withContext(Dispatchers.Default) {
            val needles = terms.map { HymnRepository.fold(it) }.filter { it.isNotEmpty() }.distinct()
            if (needles.isEmpty()) return@withContext emptyList()
            books.flatMap { id ->
                val book = HymnRepository.collection(context, id) ?: return@flatMap emptyList()
                val index = HymnRepository.index(book)
                book.hymns.filter { it.id !in currentIds }.mapNotNull { hymn ->
                    val entry = index[hymn.id] ?: return@mapNotNull null
                    val score = needles.sumOf { t ->
                        when {
                            entry.title.contains(t) -> 3
                            entry.opening.contains(t) -> 2
                            entry.body.contains(t) -> 1
                            else -> 0
                        }.toInt()
                    }
                    if (score > 0) Pair(BookHymn(id, hymn), score) else null
                }
            }.sortedWith(compareByDescending<Pair<BookHymn, Int>> { it.second }.thenBy { it.first.hymn.number })
                .take(limit).map { it.first }
        }
}
