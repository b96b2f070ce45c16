/*
 * Uploads a picked photo as the account avatar: it marks the screen busy, reads the photo's bytes
 * and file name on the IO dispatcher, then passes both to the repository. An unreadable photo sets
 * a read error and returns before any upload. A successful upload stores the returned account, and
 * a failed one sets an upload error. All three outcomes clear busy, and each update copies the
 * current uiState so its other fields are kept.
 */
package app.youth

import android.net.Uri
import com.bribero.church.FmcApplication
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AvatarUploader(private val viewModel: ScreenContext, private val photoUri: Uri) {
    suspend fun run() {
        viewModel.uiState.value = viewModel.uiState.value.copy(busy = true)
        val resolver = viewModel.app.contentResolver
        val bytesAndName = withContext(Dispatchers.IO, ReadImageBytesAction(resolver, photoUri, null) as suspend CoroutineScope.() -> Pair<ByteArray, String>?)
        // A null pair from the read step leaves nothing to upload.
        if (bytesAndName == null) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                busy = false,
                error = Localizer.localized("Не удалось прочитать фото.", "Could not read the photo."),
            )
            return
        }
        val result = viewModel.repository.uploadAvatar(bytesAndName.first, bytesAndName.second)
        result.onSuccess { viewModel.uiState.value = viewModel.uiState.value.copy(busy = false, account = it) }
        result.onFailure {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                busy = false,
                error = Localizer.localized("Не удалось загрузить фото.", "Could not upload the photo."),
            )
        }
    }
}
