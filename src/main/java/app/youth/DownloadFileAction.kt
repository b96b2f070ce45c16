package app.youth

import app.dm.sync.DirectRoomSync
import com.bribero.church.data.DownloadedFileOpener
import com.bribero.church.data.Localizer
import com.bribero.church.data.MessageAttachment

/**
 * - Resolves the attachment URL, downloads the bytes and opens them with
 *   DownloadedFileOpener.openDownloadedFile()
 * - On an empty URL: no-op
 * - On null download: sets state.error = "Не удалось открыть файл."
 */
class DownloadFileAction(
    private val isGroupFile: Boolean,
    private val host: DirectRoomSync,
    private val attachment: MessageAttachment
) {
    suspend operator fun invoke() {
        // Otherwise the URL is built from the currently open group.
        val url = if (!isGroupFile) {
            host.getAttachmentUrl(attachment.id)
        } else {
            // With no open group the URL becomes empty, which the check below turns into a silent
            // return.
            val gid = host.stateFlow.value.openGroup?.id
            if (gid == null) "" else host.messageRepo.groupAttachmentUrl(gid, attachment.id)
        }
        // No URL: bail quietly without setting an error.
        if (url.isEmpty()) return
        // A null result means the download failed. It is reported as an error, unlike a missing
        // URL.
        val bytes = host.source.download(url)
        if (bytes == null) {
            host.stateFlow.value = host.stateFlow.value.copy(
                error = Localizer.localized("Не удалось открыть файл.", "Could not open the file.")
            )
            return
        }
        // The file is opened under the attachment's own name and content type.
        DownloadedFileOpener.openDownloadedFile(host.app, attachment.fileName, attachment.contentType, bytes)
    }
}
