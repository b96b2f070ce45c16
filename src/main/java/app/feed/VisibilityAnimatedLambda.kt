package app.feed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.buttons.ScrollToTopButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of the animated button that scrolls the list back to the top. */
internal fun scrollToTopContent(
    containerColor: Color,
    contentColor: Color,
    scope: CoroutineScope,
    listState: LazyListState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onClick: () -> Unit = remember(scope, listState) {
        { scope.launch(block = scrollListToTop(listState)) }
    }
    ScrollToTopButton(null, containerColor, contentColor, onClick)
}
