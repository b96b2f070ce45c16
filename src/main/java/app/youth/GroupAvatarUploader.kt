/*
 * Uploads an image chosen by URI as one group's avatar. The file is read on the IO dispatcher and
 * sent through the repository, and then both the group and the group list are refreshed. The
 * callback gets true only after a successful upload, and false when either reading or uploading
 * fails.
 */
package app.youth

import android.net.Uri
import app.screen.ScreenContext
import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.uploadGroupAvatar
import com.bribero.church.data.Localizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the selected image, uploads it as a group avatar and refreshes local state. */
internal class GroupAvatarUploader(
    private val viewModel: ScreenContext,
    private val callback: (Boolean) -> Unit,
    private val groupId: Int,
    private val imageUri: Uri,
) {
    suspend operator fun invoke() {
        // ReadOutgoingFileAction is cast to the block type that withContext expects, and a null
        // result means the image could not be read.
        val outgoing = withContext(Dispatchers.IO, ReadOutgoingFileAction(viewModel, imageUri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> OutgoingFile?)
        if (outgoing == null) {
            viewModel.state.value = viewModel.state.value.copy(error = Localizer.localized("Не удалось прочитать фото.", "Could not read the photo."))
            callback(false)
            return
        }
        // On failure the exception's own message is shown when it has one, and a localized
        // fallback otherwise.
        viewModel.repository.uploadGroupAvatar(
            groupId, outgoing.bytes, outgoing.contentType,
        ).onSuccess {
            viewModel.refreshGroup()
            viewModel.refreshGroups()
            callback(true)
        }.onFailure { error ->
            viewModel.state.value = viewModel.state.value.copy(error = error.message ?: Localizer.localized("Не удалось загрузить фото.", "Could not upload the photo."))
            callback(false)
        }
    }
}
