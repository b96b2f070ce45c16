/*
 * Sets the results state in one run: an empty list when there is no songbook, all of the
 * songbook's hymns when isResults is false, and otherwise a catalogue search over the songbook
 * using the current query text.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Hymn
import com.bribero.church.data.HymnCatalogue
import com.bribero.church.data.HymnCollection

private class HymnSearchJob(
    private val songbook: HymnCollection?,
    private val isResults: Boolean,
    private val query: MutableState<String>,
    private val results: MutableState<List<Hymn>?>,
) {

    suspend fun run() {

        results.value =
            when {

                songbook == null -> emptyList<Hymn>()
                !isResults -> songbook.hymns
                else -> HymnCatalogue.search(
                    query.value, songbook
                )
            }
    }
}
