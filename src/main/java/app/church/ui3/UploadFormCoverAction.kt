/*
 * Uploads a picked image as a form cover. It reads the file on the IO dispatcher, sends the bytes
 * to uploadFormCover and clears the uploading flag. It then reports success through haptics and
 * onUploaded, or failure through errorState.
 */
package app.church.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.localized
import com.bribero.church.data.uploadFormCover
import app.theme.FmcHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFormCoverAction(
    val api: Api,
    val context: Context,
    val uri: Uri,
    val uploadingState: MutableState<Boolean>,
    val haptics: FmcHaptics,
    val onUploaded: (String) -> Unit,
    val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the picked file happens off the main thread.
        val file = withContext(
            Dispatchers.IO,
            FormCoverFileReader(context, uri, null),
        )
        // A null read becomes a failure whose exception has no message, so errorState gets the
        // localized fallback below.
        val result = if (file == null) {
            Result.failure(IllegalStateException())
        } else {
            api.uploadFormCover(file.bytes)
        }
        // Cleared before either outcome is handled, so it is false even on failure.
        uploadingState.value = false
        result.onSuccess { url ->
            haptics.confirm()
            onUploaded.invoke(url)
        }
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            // The exception's own message is used when it has one.
            errorState.value = exceptionOrNull.message
                ?: localized("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435.", "Check your connection.")
        }
    }
}
