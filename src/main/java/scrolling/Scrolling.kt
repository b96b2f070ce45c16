@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package scrolling

import Z.withComposer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/* Package scrolling: androidx.compose.foundation ScrollKt under a readable made-up name. */
object Scrolls {
    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState(). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = withComposer(composer) { rememberScrollState() }
}
