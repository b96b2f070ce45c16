/*
 * Queries each collection in turn and assigns the whole result list to value once.
 */
package app.books.ui

import Z.t0_2
import android.content.Context
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnRepository

// Searches all three collections for the query; an empty query gives no results.
suspend fun t0_2<List<BookHymn>>.searchHymnsInto(
    context: Context,
    searchQuery: String
) {
    // Only the empty string short-circuits. A query of spaces still reaches HymnRepository.search.
    if (searchQuery.length == 0) {
        value = emptyList()
        return
    }

    val hymnCollectionIds = listOf("pv3300", "christian", "fmc")
    val searchResults = ArrayList<BookHymn>()

    // Results follow the order pv3300, christian, fmc. A collection that is null contributes
    // nothing.
    hymnCollectionIds.forEach { collectionId ->
        val collection = HymnRepository.collection(context, collectionId)
        val matchingHymns = if (collection == null) {
            emptyList()
        } else {
            val searchedHymns = HymnRepository.search(searchQuery, collection)
            // Each hit keeps its collection id, so the same hymn found in two collections appears
            // twice.
            searchedHymns.map { hymn -> BookHymn(collectionId, hymn) }
        }
        searchResults.addAll(matchingHymns)
    }

    // Assigning value once at the end means no partial list is ever published.
    value = searchResults
}
