/*
 * Finds a hymn's score file and renders it with renderPdfPages from pageIndex. It then either
 * writes the bitmaps into pages or sets failed. Both states belong to the caller, which observes
 * them, and load must be called from a coroutine.
 */
package app.books.ui

import android.content.Context
import android.graphics.Bitmap
import com.bribero.church.data.HymnScore
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ScoreRepository
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfLoader(
    private val context: Context,
    private val repo: ChurchRepository,
    private val hymn: HymnScore,
    private val pageIndex: Int,
    private val failed: MutableState<Boolean>,
    private val pages: MutableState<List<Bitmap>>
) {
    suspend fun load() {
        // When no file is returned, rendering is skipped and rendered stays null.
        val file = ScoreRepository.file(context, repo, hymn.number, "pdf")
        val rendered = file?.let {
            // Rendering blocks, so it runs on the IO dispatcher, and the state writes below run
            // back on the caller's context.
            withContext(Dispatchers.IO) {
                renderPdfPages(it, pageIndex)
            }
        }
        // A missing file or an empty render sets failed to true and leaves pages unchanged.
        if (rendered != null && rendered.isNotEmpty()) pages.value = rendered else failed.value = true
    }
}
