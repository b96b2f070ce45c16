package appstate

import android.content.Context
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide host of the window recomposers: the coroutine context they run in, compose-ui's
 * main-thread `AndroidUiDispatcher.Main` (dispatcher and frame clock). MainActivity makes the one
 * instance under [lock] and keeps it in [instance]; the activity that makes it is not kept.
 */
class SharedHost(@Suppress("UNUSED_PARAMETER") context: Context) {
    val coroutineContext: CoroutineContext = AndroidUiDispatcher.Main

    companion object {
        @JvmField
        @Volatile
        var instance: SharedHost? = null

        @JvmField
        val lock = Any()
    }
}
