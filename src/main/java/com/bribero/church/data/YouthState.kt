package com.bribero.church.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object YouthState {

    // short terms must start a word: a leading space on both sides keeps
    // them from matching in the middle of another word
    private fun has(term: String, field: String) =
        if (term.length < 5) " $field".contains(" $term") else field.contains(term)

    // crude stemming: long words lose two trailing letters, four- and
    // five-letter words lose one
    private fun stem(word: String): String = when {
        // "praise" (6 letters) becomes "prai", "grace" (5) becomes "grac", and "joy" stays whole.
        word.length > 5 -> word.dropLast(2)
        word.length >= 4 -> word.dropLast(1)
        else -> word
    }

    // common words that carry no theme, kept in folded form
    private val fillerWords = listOf(
        "good", "day", "days", "life", "people", "that", "says", "thank",
        "thanks", "you", "the", "and", "brother", "brothers", "sister",
        "sisters", "song", "songs", "hymn", "word", "words", "come",
        "comes", "будет", "день", "жизнь", "люди", "народ", "песня",
        "песни", "слово", "брат", "братья", "сестры", "говорит",
        "спасибо", "добре", "начало", "время",
    ).map(HymnCatalogue::fold).toSet()

    // folded topics per hymn id, cached across calls
    private val foldedTopics = HashMap<String, String>()
    /**
     * related runs on Dispatchers.Default, so concurrent calls may reach the shared HashMap at
     * once; the lock keeps its reads and writes apart.
     */
    private fun topicsOf(hymn: Hymn) = synchronized(foldedTopics) {
        foldedTopics.getOrPut(hymn.id) { HymnCatalogue.fold(hymn.topics.joinToString(" ")) }
    }

    // finds hymns related to the given terms in every sung book, skipping
    // the excluded ids, and interleaves the books' ranked matches up to limit
    suspend fun related(
        context: Context,
        terms: List<String>,
        excluding: Set<String>,
        limit: Int = 15,
    ): List<BookHymn> = withContext(Dispatchers.Default) {
        // single words only: filler words and multi-word phrases are dropped,
        // the rest are stemmed and deduplicated
        val keywords = terms
            .map(HymnCatalogue::fold)
            .filter { it.isNotEmpty() && it !in fillerWords && ' ' !in it }
            .map(::stem).filter { it.length >= 3 }.toSet().toList()
        // With no usable keyword no book is loaded and nothing is returned.
        if (keywords.isEmpty()) return@withContext emptyList()

        // Insertion order follows SUNG_BOOKS, which sets the order of the books in each round of
        // the merge.
        val perBook = LinkedHashMap<String, List<Hymn>>()
        for (book in HymnBooks.getSUNG_BOOKS()) {
            val collection = HymnCatalogue.collection(context, book) ?: continue
            val index = HymnCatalogue.index(collection)
            val matches = collection.hymns
                .filter { it.id !in excluding }
                .mapNotNull { hymn ->
                    val indexed = index[hymn.id] ?: return@mapNotNull null
                    val topics = topicsOf(hymn)
                    var score = 0
                    var hits = 0
                    for (term in keywords) {
                        // a hit weighs by where it is found: the title
                        // outweighs the topics, the topics the first lines,
                        // the first lines the full text
                        val value = when {
                            // The first matching field wins, so a term counts once per hymn and
                            // adds at most 5.
                            has(term, indexed.title) -> 5
                            has(term, topics) -> 4
                            has(term, indexed.opening) -> 3
                            has(term, indexed.body) -> 1
                            else -> 0
                        }
                        if (value > 0) { score += value; hits++ }
                    }
                    // one or two terms: a single hit scoring at least 3 is
                    // enough; more terms need two hits and a score of at least 4
                    val qualified = if (keywords.size <= 2) hits >= 1 && score >= 3
                        else hits >= 2 && score >= 4
                    // With three terms, a single title hit scores 5 but has one hit, so the hymn
                    // is dropped.
                    if (qualified) hymn to score else null
                }
                .sortedWith(compareByDescending<Pair<Hymn, Int>> { it.second }.thenBy { it.first.number })
                .map { it.first }
            if (matches.isNotEmpty()) perBook[book] = matches
        }
        // alternate between books, taking each book's next match by rank
        val merged = mutableListOf<BookHymn>()
        // Books A with three matches and B with one give A1, B1, A2, A3; the loop ends once no
        // book has an entry at the current rank.
        var rank = 0
        while (merged.size < limit) {
            var tookAny = false
            for ((book, list) in perBook) {
                val hymn = list.getOrNull(rank) ?: continue
                merged += BookHymn(book, hymn)
                tookAny = true
                if (merged.size == limit) break
            }
            if (!tookAny) break
            rank++
        }
        merged
    }

}
