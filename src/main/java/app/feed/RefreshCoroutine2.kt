package app.feed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that brings [listState] back to the first item. */
internal fun scrollListToTop(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(0)
}
