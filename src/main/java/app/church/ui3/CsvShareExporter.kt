package app.church.ui3

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Write [csvBytes] to the cache `shared/` dir and yield a FileProvider URI for it.
 *  [fileName] has characters not allowed in file names replaced, is trimmed, falls back to
 *  "form" when blank and is cut to 80 characters. */
internal class CsvShareExporter(val context: Context, val fileName: String, val csvBytes: ByteArray) {
suspend fun export(): Uri {
        val dir = File(context.cacheDir, "shared")
        dir.mkdirs()
        val safe = fileName
            .replace("[\\\\/:*?\"<>|]".toRegex(), "-")
            .trim()
            .ifBlank { "form" }
            .take(80)
        // An earlier export with the same name is overwritten.
        val file = File(dir, "$safe.csv")
        file.writeBytes(csvBytes)
        // FileProvider throws unless a provider with this authority exists and the file lies in
        // one of its configured paths.
        return FileProvider.getUriForFile(context, context.packageName + ".files", file)
    
}
}
