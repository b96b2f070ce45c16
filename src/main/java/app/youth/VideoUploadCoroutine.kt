package app.youth

import app.youth.HomeRepositories
import com.bribero.church.data.Localizer
import com.bribero.church.data.VideoUploadManager

/**
 * Retries the last pending video upload, if there is one, and shows in [holder]'s
 * state whether it is busy and whether the upload still failed. [onSuccess] runs
 * when the retry succeeded.
 */
class VideoUploadCoroutine(
    private val holder: HomeRepositories,
    private val onSuccess: () -> Unit,
) {
    suspend fun run() {
        // With nothing pending, the state and notifier are left untouched and onSuccess never
        // runs.
        if (VideoUploadManager.pendingParent == null) return
        holder.state.value = holder.state.value.copy(busy = true, error = null)

        val repo = holder.apiService
        val result = VideoUploadManager.retryLast(holder.application, repo)

        // A null result counts as neither failure nor success: busy is cleared, no error is shown
        // and onSuccess is skipped.
        holder.state.value = holder.state.value.copy(
            busy = false,
            error = if (result != null && result.exceptionOrNull() != null)
                Localizer.localized(
                    "\u0412\u0438\u0434\u0435\u043e \u0442\u0430\u043a \u0438 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u043e\u0441\u044c.",
                    "The video still did not upload.",
                )
            else null,
        )
        // Listeners are told only after busy and error hold their final values.
        holder.notifier.invoke()
        if (result != null && result.isSuccess) onSuccess()
    }
}
