package appstate

import android.content.Context
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.pullrefresh.AnimatorScaleSource
import com.bribero.church.MainActivity
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide host of the window recomposers: the coroutine context they run in, compose-ui's
 * main-thread `AndroidUiDispatcher.Main` (dispatcher and frame clock) with the motion setting's
 * [AnimatorScaleSource] as their animation duration scale. MainActivity makes the one
 * instance under [lock] and keeps it in [instance]; the activity that makes it is not kept.
 */
class SharedHost(context: Context) {
    val coroutineContext: CoroutineContext = AndroidUiDispatcher.Main +
        AnimatorScaleSource(context as MainActivity).also { AnimatorScaleSource.instance = it }

    companion object {
        @JvmField
        @Volatile
        var instance: SharedHost? = null

        @JvmField
        val lock = Any()
    }
}
