/*
 * Renders a lazy list item that shows muted text with the empty-state message for the given
 * content type.
 */
package app.church.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.album.ui.emptyStateMessage
import app.album.ui.mutedText

class LazyItemContent(
    private val content: ContentType,
    private val kind: Int,
) {
    @Composable
    fun LazyItemScope.invoke() {
        mutedText(emptyStateMessage(content))
    }
}
