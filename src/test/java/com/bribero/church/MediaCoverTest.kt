package com.bribero.church

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job 36: the latest sermon's media card on Home, under the admin-pinned cover. */
class MediaCoverTest : AppRig() {

    @Test
    fun latestSermonCardTakesThePinnedCover() {
        server.sermons.add("Grace upon grace", "Pastor Dan", "On John 1", "", LocalDate.now().minusDays(2).toString())
        server.home.pinCover(byteArrayOf(1, 2, 3))
        server.home.pinCover(byteArrayOf(4, 5, 6))

        signIn()

        // The card: the sermon's title and summary; its cover is the pinned one's current version.
        rule.waitUntil(10_000) { shown("On John 1") && has("Grace upon grace") }
        val prefs = app.getSharedPreferences("fmc-media", Context.MODE_PRIVATE)
        rule.waitUntil(10_000) { prefs.getInt("cover_version", 0) == 2 }
        assertEquals(2, prefs.getInt("cover_version", 0))
        // The card shows the pinned image.
        until { "GET /api/media/cover/image" in server.log }
    }
}
