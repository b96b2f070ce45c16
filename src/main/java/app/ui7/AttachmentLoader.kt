package app.ui7

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Localizer
import com.bribero.church.data.OutgoingFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads picked files in the background and appends them, bounded by the
 * file limit and the per-file size cap.
 */
suspend fun attachmentLoader(
    existingCount: Int,
    context: Context,
    files: List<String>,
    attachments: MutableState<List<OutgoingFile>>,
    errorMessage: MutableState<String>,
    uploading: MutableState<Boolean>,
) {
        // Reads run on Dispatchers.IO so the calling thread is not blocked.
        val read = withContext(Dispatchers.IO) {
            readOutgoingFiles(context, files)
        }

        // Files over 15 MB are dropped.
        val fitting = read.filter { it.bytes.size <= 15_728_640 }

        // Slots left under the 10-file limit. For example, 12 existing files give 0, not -2, since
        // take() throws on a negative count.
        val capacity = (10 - existingCount).coerceAtLeast(0)
        // Appends files under the size cap, up to the remaining slots.
        attachments.value = attachments.value + fitting.take(capacity)
        // The size message wins when both limits apply, and an empty string clears any earlier
        // error.
        errorMessage.value = when {
            fitting.size < read.size ->
                Localizer.localized(
                    "Файл больше 15 МБ не будет прикреплён.",
                    "A file larger than 15 MB will not be attached.",
                )
            fitting.size > capacity -> Localizer.localized(
                "К псалму можно прикрепить не более 10 файлов.",
                "A psalm can hold at most 10 attachments.",
            )
            else -> ""
        }
        uploading.value = false
}
