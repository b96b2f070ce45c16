/*
 * Draws the prayer at one index of a fixed list as a lazy-list item in a centered, horizontally
 * padded box. Three PrayerAction callbacks share the handler and prayer and differ only by code 0,
 * 1 or 2, feeding the overflow, WhatsApp-share and copy-invite slots.
 */
package app.ui8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.youth.PostComposer
import com.bribero.church.data.YouthPrayer

internal class MessageItem(
    private val items: List<YouthPrayer>,
    private val padding: Float,
    private val forceHighlight: Boolean,
    private val handler: PostComposer
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val prayer = items[index]
        Box(
            modifier = Modifier.padding(horizontal = padding.dp),
            contentAlignment = Alignment.Center                ) {
            // When forceHighlight is set, every prayer is highlighted whether or not it is mine,
            // and the same flag hides the avatar.
            val highlight = forceHighlight || prayer.mine
            // Keyed on handler and prayer, so all three callbacks are rebuilt only when one of
            // these changes, such as when the index now points at a different prayer.
            val overflowAction = remember(handler, prayer) { PrayerAction(handler, prayer, 0) }
            val shareAction = remember(handler, prayer) { PrayerAction(handler, prayer, 1) }
            val copyAction = remember(handler, prayer) { PrayerAction(handler, prayer, 2) }
            PrayerComponents.YouthPrayerItem(
                prayer = prayer,
                hideAvatar = forceHighlight,
                highlightSelf = highlight,
                onOverflowClick = overflowAction,
                onShareWhatsApp = shareAction,
                onCopyInvite = copyAction
            )
        }
    }
}
