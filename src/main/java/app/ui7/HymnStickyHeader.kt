package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui3.EventActions
import com.bribero.church.data.HymnTopic

/** Sticky header for a hymn section. Shows the section's name
 * and how many hymns it holds. */
private class HymnStickyHeader(
    private val section: HymnTopic,
    private val tint: Long,
) {
    /**
     * The count is hymns.size, so an empty section still gets a header showing zero.
     */
    @Composable
    fun LazyItemScope.Content() =
        EventActions.sectionHeader(section.name, section.hymns.size, tint)
}
