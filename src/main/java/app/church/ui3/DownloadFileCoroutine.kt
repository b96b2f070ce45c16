/*
 * Downloads a group media file and opens it, with fallbacks for a blank name or content type.
 */
package app.church.ui3

import android.content.Context
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.DownloadedFileOpener
import com.bribero.church.data.GroupMediaItem

internal suspend fun downloadFileCoroutine(
    repository: ChurchRepository,
    pathFor: (Int) -> String,
    file: GroupMediaItem,
    context: Context
) {
    val path = pathFor(file.id)
    // A null result ends the call, so nothing is opened.
    val bytes = repository.download(path) ?: return
    // For example, id 7 with a blank name gives "file-7".
    val fileName = if (file.fileName.isBlank()) "file-${file.id}" else file.fileName
    val contentType = if (file.contentType.isBlank()) "application/octet-stream" else file.contentType
    DownloadedFileOpener.openDownloadedFile(context, fileName, contentType, bytes)
}
