/*
 * Starts processing of picked content URIs. An empty list does nothing; otherwise isPicking is set
 * to true and a PickedUrisUpload coroutine is launched in the given scope with the limit, context,
 * URIs and the shared result and flag states.
 */
package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriPickedHandler(
    private val scope: CoroutineScope,
    private val isPicking: MutableState<Boolean>,
    private val limit: Int,
    private val context: Context,
    private val resultUris: MutableState<List<PickedAttachment>>,
    private val busyFlag: MutableState<Boolean>,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        if (uris.isNotEmpty()) {
            isPicking.value = true
            scope.launch(block = PickedUrisUpload(limit, context, uris, resultUris, busyFlag, isPicking))
        }
    }
}
