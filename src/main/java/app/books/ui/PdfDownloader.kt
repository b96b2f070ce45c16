package app.books.ui

import android.content.Context
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ScoreRepository
import java.io.File

/** Downloads one hymn's score PDF (GET /api/hymn-scores/{number}.pdf) into the device's score folder. */
internal class PdfDownloader {
    /** The local PDF, fetched first when it is not on disk; null when the download or saving fails. */
    suspend fun download(context: Context, repo: ChurchRepository, number: Int): File? =
        ScoreRepository.file(context, repo, number, "pdf")
}
