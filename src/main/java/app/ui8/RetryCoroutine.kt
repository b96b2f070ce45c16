/*
 * Scrolls to index start + 1 + step at offset -260 px, so start 3 and step 2 give index 6; a null
 * start throws.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class RetryCoroutine(
    private val source: LazyListState,
    private val start: Int?,
    private val step: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.scrollToItem(start!! + 1 + step, -260)
    }
}
