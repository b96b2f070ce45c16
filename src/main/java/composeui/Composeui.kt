package composeui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.lifecycle.Lifecycle
import appstate.SharedHost

// compose-ui's view names as the shrunk code uses them (names-notes M4).

typealias ContentView = androidx.compose.ui.platform.ComposeView

/** The window-scoped CompositionContext MainActivity sets on its decor view. */
object CompositionContexts {
    /** compose-ui's `View.createLifecycleAwareWindowRecomposer(coroutineContext, lifecycle)`. */
    @JvmStatic
    fun create(view: View, host: SharedHost, lifecycle: Lifecycle): CompositionContext =
        view.createLifecycleAwareWindowRecomposer(host.coroutineContext, lifecycle)
}

/** The lifecycle a window recomposer follows: the activity's own. */
val ComponentActivity.compositionScope: Lifecycle
    get() = lifecycle
