package com.bribero.church.data

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Save a downloaded file into the app cache and hand it to the system viewer. */
fun openDownloadedFile(context: Context, fileName: String, contentType: String, bytes: ByteArray) {
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    // Keep only the last path segment of the name.
    val safeName = fileName.substringAfterLast('/').ifBlank { "file" }
    val out = File(dir, safeName)
    // A cached file with the same name is overwritten.
    out.writeBytes(bytes)

    val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", out)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, contentType.ifBlank { "*/*" })
        // NEW_TASK lets a non-Activity context start the viewer, and the grant lets it read the
        // URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Failures, such as no app for the type, are swallowed silently.
    runCatching { context.startActivity(intent) }
}

/** [openDownloadedFile] as its callers name it (DownloadFileCoroutine, DownloadFileAction). */
object DownloadedFileOpener {
    fun openDownloadedFile(context: Context, fileName: String, contentType: String, bytes: ByteArray) =
        com.bribero.church.data.openDownloadedFile(context, fileName, contentType, bytes)
}
