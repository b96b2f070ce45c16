/*
 * Reads three collections, tags each hymn with its collection name and publishes the combined list
 * to the produce-state scope in one assignment.
 */
package app.books.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnRepository

internal class HymnLoader(private val appContext: Context) {
    suspend operator fun invoke(stage: ProduceStateScope<List<BookHymn>>) {
        val all = mutableListOf<BookHymn>()
        listOf("pv3300", "christian", "fmc").forEach { lang ->
            val hymns = HymnRepository.collection(appContext, lang)?.hymns.orEmpty()
            all += hymns.map { BookHymn(lang, it) }
        }
        stage.value = all
    }
}
