package app.ui4

import android.content.Context
import android.content.Intent
import app.church.ui3.CsvShareExporter
import com.bribero.church.data.Localizer

/**
 * Writes [bytes] to the shared cache folder as "<title>.csv" and offers it through the Android
 * share sheet (ACTION_SEND of text/csv, the FileProvider URI granted for reading).
 */
suspend fun shareCsvFile(context: Context, title: String, bytes: ByteArray) {
    val uri = CsvShareExporter(context, title, bytes).export()
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/csv"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, title)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(send, Localizer.localized("Поделиться ответами", "Share answers"))
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
