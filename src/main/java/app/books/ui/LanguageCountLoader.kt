/*
 * Counts the hymns in the same three collections and publishes the finished map in one assignment,
 * so observers never see a partial map.
 */
package app.books.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.bribero.church.data.HymnRepository

internal class LanguageCountLoader(private val appContext: Context) {
    suspend operator fun invoke(liveData: ProduceStateScope<Map<String, Int>>) {
        val counts = mutableMapOf<String, Int>()
        listOf("pv3300", "christian", "fmc").forEach { lang ->
            counts[lang] = HymnRepository.collection(appContext, lang)?.hymns?.size ?: 0
        }
        liveData.value = counts
    }
}
