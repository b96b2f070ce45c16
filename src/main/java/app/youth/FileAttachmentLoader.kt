package app.youth

import com.bribero.church.data.OutgoingFile
import java.io.File
import java.net.URLConnection

// Read a file into memory with its name and guessed MIME type; null if it can't be read.
internal fun loadFileAttachment(file: File): OutgoingFile? = runCatching {
    // Any thrown error, including a failed read, yields null. Unknown extensions fall back to
    // application/octet-stream.
    OutgoingFile(
        fileName = file.name,
        contentType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream",
        bytes = file.readBytes(),
    )
}.getOrNull()
