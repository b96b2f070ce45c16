package app.pages

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.feed2.EventKind
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.setHomeCardImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the picture picked for a Home card (PUT /api/home-cards/{key}/image); on success the card
 * store reloads, so the card's picture version follows. A picture that can't be read or a refused
 * upload leaves a message in [error]; [busy] clears either way.
 */
internal class HomeCardImageSaver(
    private val repository: ChurchRepository,
    private val kind: EventKind,
    private val context: Context,
    private val uri: Uri,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = withContext(Dispatchers.IO) {
            runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        if (bytes == null) {
            error.value = Localizer.localized("Не удалось прочитать картинку.", "Couldn't read that picture.")
        } else {
            setHomeCardImage(repository, kind.key, bytes)
                .onSuccess { HomeCardStore.refresh() }
                .onFailure { error.value = Localizer.localized("Не удалось загрузить картинку.", "Couldn't upload that picture.") }
        }
        busy.setFlag(false)
    }
}
