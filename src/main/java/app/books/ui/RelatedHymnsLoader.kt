/*
 * Asks HymnSearch.related for hymns matching the service's theme terms. It passes the ids already
 * held in allHymnsState and writes the answer to relatedHymnsState.
 */
package app.books.ui

import Z.e0_2
import android.content.Context
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnSearch
import com.bribero.church.data.RequestThemes

// Loads hymns related to the service's themes, excluding those already listed.
suspend fun loadRelatedHymns(
    isPlanInactive: Boolean,
    context: Context,
    serviceId: String,
    planSizeState: e0_2<Int>,
    allHymnsState: e0_2<List<BookHymn>>,
    relatedHymnsState: e0_2<List<BookHymn>>
) {
    // With a plan size of 0, or isPlanInactive false, nothing is written and the old related list
    // stays.
    if (planSizeState.value == 0 || !isPlanInactive) return

    val themeTerms = RequestThemes.terms(serviceId)
    val allHymns = allHymnsState.value
    // Collecting ids into a set collapses duplicates.
    val allHymnIds = allHymns.map { hymn -> hymn.hymn.id }.toSet()

    val results = HymnSearch.related(
        context = context,
        terms = themeTerms,
        currentIds = allHymnIds
    )
    relatedHymnsState.value = results
}
