package app.books.ui

import android.content.Context
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnRepository
import java.util.Locale

/**
 * All hymns from the three collections, minus empty ones and any whose title
 * or first line mentions death. Each item keeps its collection id.
 */
object HymnSearcher {
    /**
     * The same three ids are listed in searchHymnsInto; keep both lists in step. A collection the
     * repository lacks contributes nothing.
     */
    private val collectionIds = listOf("pv3300", "christian", "fmc")

    /**
     * Matched as substrings of the lowercased title and first line, so a stem matches every word
     * containing it.
     */
    private val deathWords = listOf(
        "смерть", "смерти", "похорон", "погреб", "умира", "могил",
        "death", "funeral", "burial", "grave", "dying")

    /** Loads each collection and drops empty and death-themed hymns. */
    suspend fun searchHymns(context: Context): List<BookHymn> =
        collectionIds.flatMap { id ->
            HymnRepository.collection(context, id)?.hymns
                ?.filter { (it.stanzas.isNotEmpty() || it.versions.isNotEmpty()) &&
                        deathWords.none { w -> ("${it.title} ${it.firstLine}").lowercase(Locale.ROOT).contains(w) } }
                ?.map { BookHymn(id, it) }
                ?: emptyList()
        }
}
