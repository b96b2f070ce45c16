package com.bribero.church.data

import android.net.Uri
import android.provider.OpenableColumns
import com.bribero.church.FmcApplication
import java.net.URLConnection

/** Reads a picked file (content or file Uri) into memory with its name and MIME type. */
object OutgoingFileReader {
    /** Null when the Uri can't be opened or read. */
    @JvmStatic
    fun readOutgoingFile(app: FmcApplication, uri: Uri): OutgoingFile? = runCatching {
        val resolver = app.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        // The provider's display name when it has one, else the Uri's last segment.
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/') ?: "photo.jpg"
        val type = resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        OutgoingFile(name, type, bytes)
    }.getOrNull()

    /** The picked files that could be read, in order (a Uri that can't be read is left out). */
    @JvmStatic
    fun readOutgoingFiles(app: FmcApplication, uris: List<Uri>): List<OutgoingFile> = uris.mapNotNull { readOutgoingFile(app, it) }
}
