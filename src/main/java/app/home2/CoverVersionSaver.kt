package app.home2

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.mediaCover
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server for the admin-pinned media cover's version (GET /api/media/cover) and, when it
 * differs from the one shown, keeps it in the "fmc-media" preferences and in [version], so the
 * card loads the new cover. A failed call leaves the stored version as it was.
 */
class CoverVersionSaver(
    private val repository: ChurchRepository,
    private val prefs: SharedPreferences,
    private val version: MutableIntState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        repository.mediaCover().onSuccess { info ->
            if (info.version != version.intValue) {
                prefs.edit().putInt("cover_version", info.version).apply()
                version.intValue = info.version
            }
        }
    }
}
