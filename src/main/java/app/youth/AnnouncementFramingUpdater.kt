package app.youth

import com.bribero.church.data.updateAnnouncementFraming
import app.feed2.DoorFraming

internal class AnnouncementFramingUpdater(
    private val context: ScreenContext,
    private val announcementID: Int,
    private val framing: DoorFraming
) {
    suspend fun run() {
        // Busy stays set while the request is in flight; nothing in this method resets it
        // directly.
        context.uiState.value = context.uiState.value.copy(busy = true)
        val result = updateAnnouncementFraming(context.repo, announcementID, framing)
        // Applied on failure too, with null, so the busy state is cleared
        ScreenContext.applyAnnouncement(context, result.getOrNull())
    }
}
