/*
 * Bundles a context, repository and hymn so the caller can start the download later with a plain
 * suspend call. That call forwards the hymn number to PdfDownloader.download.
 */
package app.books.ui

import android.content.Context
import com.bribero.church.data.HymnScore
import com.bribero.church.data.ChurchRepository

internal class SongDownloader(
    private val downloader: PdfDownloader,
    private val context: Context,
    private val repo: ChurchRepository,
    private val hymn: HymnScore
) {
    suspend operator fun invoke() {
        downloader.download(context, repo, hymn.number)
    }
}
